/*
 * Emits a loading state and then the change-password call's result into the given collector, so
 * observers see loading before the request completes.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.ChangePasswordResponse
import com.mm.expolive.network.requests.ChangePasswordRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun changePassword(
    collector: FlowCollector<NetworkResult<ChangePasswordResponse>>,
    apiRepository: ServiceResponseHolder,
    userId: Long,
    token: String,
    request: ChangePasswordRequest
) {
    collector.emit(NetworkResult.Loading(true))
    // The service call is wrapped in safeApiCall, and whatever that returns is the second and last
    // emission.
    val response = apiRepository.safeApiCall { apiRepository.service.api.changePassword(userId, token, request) }
    collector.emit(response)
}
