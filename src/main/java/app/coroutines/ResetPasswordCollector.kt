/*
 * Stores each password reset result, emitted by ResetPasswordTask's flow, in the forgot password
 * view model's mutableSuccessResult.
 */
package app.coroutines

import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ForgotPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordCollector(private val viewModel: ForgotPasswordViewModel): FlowCollector<NetworkResult<SuccessResponse>> {
    override suspend fun emit(value: NetworkResult<SuccessResponse>) {
        viewModel.mutableSuccessResult.setValue(value)
    }
}
