/*
 * Fetches one live event's detail as flow emissions: invoke sends a loading marker, then emits
 * whatever the repository object's safeApiCall returns after running the nested call.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.LiveEventDetailResponse
import com.mm.expolive.network.requests.LiveEventDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class LiveEventDetailCoroutine(
    private val repository: ApiResponseWrapper2,
    private val accessToken: String,
    private val eventId: Long,
    private val request: LiveEventDetailRequest,

    ) {
    suspend operator fun invoke(flowCollector: FlowCollector<NetworkResult<LiveEventDetailResponse>>) {
        flowCollector.emit(NetworkResult.Loading(true))
        // The bound reference holds off the request until safeApiCall runs it, and the returned
        // result is emitted as it is, with nothing done between the two emissions.
        val liveDetail = repository.safeApiCall(
            LiveEventDetailApiCall(
                repository,
                accessToken, eventId, request
            )::invoke
        )
        flowCollector.emit(liveDetail)
    }

    class LiveEventDetailApiCall(
        private val repository: ApiResponseWrapper2,
        private val accessToken: String,
        private val eventId: Long,
        private val request: LiveEventDetailRequest,
    ) {
        /**
         * Event id comes first, then token and request.
         */
        suspend operator fun invoke() =
            repository.data.api.getLiveEventDetail(eventId, accessToken, request)
    }
}
