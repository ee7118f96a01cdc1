/*
 * Requests a sign-up OTP and emits a loading state followed by the call's result. No user id or
 * token is sent.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.OTPRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ValidDataResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun registerRequestOtp(
    collector: FlowCollector<NetworkResult<ValidDataResponse>>,
    apiRepository: SettingsHolder,
    otpRequest: OTPRequest
) {
    collector.emit(NetworkResult.Loading(true))
    val response =
        apiRepository.safeApiCall {
            // The request is sent through the settings holder's API, wrapped in safeApiCall.
            apiRepository.settings.api.requestSignUpOtp(otpRequest)
        }
    collector.emit(response)
}
