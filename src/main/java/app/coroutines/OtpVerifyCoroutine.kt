package app.coroutines

import app.repository.coroutines.OtpVerifyContinuation
import com.mm.expolive.network.requests.OTPVerifyRequest
import com.mm.expolive.viewmodels.ForgotPasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun OtpVerifyCoroutine(viewModel: ForgotPasswordViewModel, requestCall: OTPVerifyRequest) {
    // A missing user still sends the request, with an empty session id and customer id 0.
    app.repository.coroutines.OtpVerifyContinuation(
        viewModel.user.value?.sessionId ?: "", viewModel.user.value?.customerId ?: 0L, requestCall)
        .flowOn(Dispatchers.IO)
        .collect(OtpVerifyCollector(viewModel))
}
