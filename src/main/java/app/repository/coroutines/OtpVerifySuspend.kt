/*
 * Verifies a sign-up OTP and reports the outcome through the caller's flow. The instance holds the
 * request, and invoke emits Loading before making the single call.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.ValidDataResponse
import app.service.ExpoLiveApi
import com.mm.expolive.network.requests.OTPVerifyRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class OtpVerifySuspend(
    private val repository: SettingsHolder,
    private val request: OTPVerifyRequest,
) {
    // Emits a loading state first, then the result of the API call.
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<ValidDataResponse>>) {
        collector.emit(NetworkResult.Loading(true))
        // The settings API is cast to ExpoLiveApi to reach verifySignUpOtp, and the cast throws
        // ClassCastException if it is another type.
        val networkResult = repository.safeApiCall {
            (repository.settings.api as ExpoLiveApi).verifySignUpOtp(request)
        }
        collector.emit(networkResult)
    }
}
