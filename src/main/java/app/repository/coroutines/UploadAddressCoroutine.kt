/*
 * Uploads an address for a user id given as a string and emits a loading state, then the wrapped
 * call's result.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.UploadAddressResponse
import com.mm.expolive.network.requests.UploadAddressRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun uploadAddress(
    collector: FlowCollector<NetworkResult<UploadAddressResponse>>,
    apiRepository: ServiceApiResponse,
    userId: String,
    token: String,
    request: UploadAddressRequest
) {
    collector.emit(NetworkResult.Loading(true))
    // Whatever safeApiCall returns is emitted directly as the final value.
    val response = apiRepository.safeApiCall { apiRepository.service.api.uploadAddress(userId, token, request) }
    collector.emit(response)
}
