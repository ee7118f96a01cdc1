/*
 * Stores each OTP verification result in ForgotPasswordViewModel's mutableResetResult, replacing
 * the previous value. OtpVerifyCoroutine collects the repository flow into it.
 */
package app.coroutines

import com.mm.expolive.network.responses.ValidForgotDataResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ForgotPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

class OtpVerifyCollector(private val viewModel: ForgotPasswordViewModel) : FlowCollector<NetworkResult<ValidForgotDataResponse>> {
    override suspend fun emit(value: NetworkResult<ValidForgotDataResponse>) {
        viewModel.mutableResetResult.value = value
    }
}
