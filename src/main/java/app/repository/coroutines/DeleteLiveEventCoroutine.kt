/*
 * Emits a loading state and then the result of deleting a live event for the given user and token.
 * The collector therefore sees exactly two values in that order.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.LiveEventDeleteResponse
import com.mm.expolive.network.requests.LiveEventDeleteRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun deleteLiveEvent(
    collector: FlowCollector<NetworkResult<LiveEventDeleteResponse>>,
    apiRepository: LiveSaleEventPagingSource,
    userId: Long,
    token: String,
    deleteRequest: LiveEventDeleteRequest
) {
    collector.emit(NetworkResult.Loading(true))
    val response =
        apiRepository.safeApiCall {
            // The delete request goes through the paging source's repository API.
            apiRepository.repository.api.makeDeleteLiveEvent(userId, token, deleteRequest)
        }
    collector.emit(response)
}
