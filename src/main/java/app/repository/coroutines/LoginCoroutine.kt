/*
 * Logs in with a LoginRequest fixed at construction and emits Loading(true) followed by the
 * safeApiCall result to the collector passed to invoke.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.LoginRequest
import com.mm.expolive.network.responses.LoginResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class LoginCoroutine(
    private val repository: MiscApiResponse,
    private val loginRequest: LoginRequest
) {

    suspend operator fun invoke(serviceRequest: FlowCollector<NetworkResult<LoginResponse>>) {
        serviceRequest.emit(NetworkResult.Loading(true))


        val response = repository.safeApiCall {
            repository.api.api.logIn(loginRequest) }

        // No Loading(false) is emitted; the result itself follows the loading marker.
        serviceRequest.emit(response)

    }
}
