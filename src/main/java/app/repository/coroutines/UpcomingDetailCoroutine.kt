/*
 * Emits a loading NetworkResult, then the result of the upcoming event detail request wrapped by
 * the holder's safeApiCall.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.UpcomingDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.getUpcomingDetail(
    repository: LiveSaleEventPagingSource,
    eventId: Long,
    token: String,
    request: UpcomingDetailRequest
) {
    emit(NetworkResult.Loading(true) as T)
    val result = repository.safeApiCall {
        // The eventId argument is sent as customerId, and token is sent as sessionId.
        repository.repository.api.getUpcomingEventDetail(
            customerId = eventId,
            sessionId = token,
            request = request
        )
    }
    emit(result as T)
}
