package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ForgotPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordCollector(private val viewModel: ForgotPasswordViewModel): FlowCollector<NetworkResult<*>> {
    override suspend fun emit(value: NetworkResult<*>) {
        viewModel.mutableSuccessResult.setValue(value)
    }
}
