/*
 * Requests a password-reset OTP as a cold flow: a loading marker, then the safeApiCall-wrapped
 * response, on each collection.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.OTPRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun ForgotPasswordRepository.otpRequest(authToken: String, userId: Long, requestBody: OTPRequest)
= flow {
    emit(NetworkResult.Loading(isLoading = true))
    emit(safeApiCall { api.api.requestResetPasswordOtp(userId, authToken, requestBody) })
}
