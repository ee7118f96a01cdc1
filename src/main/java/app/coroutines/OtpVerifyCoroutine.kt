/*
 * Verifies the OTP through the repository's otpVerify flow on the IO dispatcher and collects every
 * result into OtpVerifyCollector.
 */
package app.coroutines

import app.repository.coroutines.otpVerify
import com.mm.expolive.network.requests.OTPVerifyRequest
import com.mm.expolive.viewmodels.ForgotPasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun OtpVerifyCoroutine(viewModel: ForgotPasswordViewModel, requestCall: OTPVerifyRequest) {
    // Without a loaded user, the call uses an empty session id and customer id 0.
    viewModel.repository.otpVerify(requestCall, viewModel.user.value?.sessionId ?: "", viewModel.user.value?.customerId ?: 0L)
        .flowOn(Dispatchers.IO)
        .collect(OtpVerifyCollector(viewModel))
}
