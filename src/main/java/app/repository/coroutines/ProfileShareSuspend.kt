/*
 * Shares a user's profile with a given type and request body, and streams the outcome to the
 * caller's flow. All arguments are fixed at construction, and every invoke sends the same request.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.ProfileShareResponse
import app.service.ExpoLiveApi
import com.mm.expolive.network.requests.ProfileShareRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class ProfileShareSuspend(
    private val repository: ServiceResponseHolder,
    private val type: String,
    private val user_id: Long,
    private val request: ProfileShareRequest
) {
    // Emits a loading state first, then the result of the API call.
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<ProfileShareResponse>>) {
        collector.emit(NetworkResult.Loading(true))
        // The service API is cast to ExpoLiveApi to reach shareProfile, so the cast throws
        // ClassCastException if the service holds another API type.
        val networkResult = repository.safeApiCall {
            (repository.service.api as ExpoLiveApi).shareProfile(user_id, type, request)
        }
        collector.emit(networkResult)
    }
}
