/*
 * Wraps reset-password OTP verification in a cold flow; each collection emits Loading(true) before
 * the request starts, so collectors see loading before the call's result.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.OTPVerifyRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun ForgotPasswordRepository.otpVerify(
    otpRequest: OTPVerifyRequest,
    authToken: String,
    userId: Long
) = flow {
    emit(NetworkResult.Loading(true))

    emit(
        safeApiCall {
            api.api.verifyResetPasswordOtp(
                userId,
                authToken,
                otpRequest
            )
        }
    )
}
