/*
 * Fetches one page of the users that a given user follows, starting at a cursor, and pushes it
 * into the caller's flow. The arguments are fixed at construction and each invoke makes one
 * request.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.PopularAndFollowingResponse
import kotlinx.coroutines.flow.FlowCollector

class FollowingViewMoreSuspend(
    private val repository: StatusHolder,
    private val cursor: String,
    private val userId: Long
) {
    // Emits a loading state first, then the result of the API call.
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<PopularAndFollowingResponse>>) {
        collector.emit(NetworkResult.Loading(true))
        // safeApiCall hands back a NetworkResult for the call, and the next line emits that result
        // unchanged as the step after Loading.
        val networkResult = repository.safeApiCall {
            repository.status.api.getFollowingUsers(userId, cursor)
        }
        collector.emit(networkResult)
    }
}
