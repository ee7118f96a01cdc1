/*
 * Requests an OTP for the forgot-password flow, passing session and customer ids from the view
 * model's user and storing each emitted result in mutableVerifyResult.
 */
package app.coroutines

import app.repository.coroutines.otpRequest
import com.mm.expolive.network.requests.OTPRequest
import com.mm.expolive.viewmodels.ForgotPasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun otpRequestJob(viewModel: ForgotPasswordViewModel, request: OTPRequest) {
    // If there is no user, the request is sent with an empty session id and customer 0L.
    val sessionId = viewModel.user.value?.sessionId ?: ""
    val customerId = viewModel.user.value?.customerId ?: 0L
    viewModel.repository.otpRequest(sessionId, customerId, request)
        .flowOn(Dispatchers.IO)
        .collect { result -> viewModel.mutableVerifyResult.value = result }
}
