/*
 * Loads the product list for one live event and reports it to a flow collector as NetworkResult
 * values. Each invocation first emits Loading(true), then calls getLiveEventProducts with the live
 * id, session key and request, wrapped in safeApiCall.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.LiveEventProductListResponse
import com.mm.expolive.network.requests.LiveEventProductListRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class LiveEventProductListCall(
    private val repository: ApiResponseWrapper2,
    private val sessionKey: String,
    private val liveId: Long,
    private val request: LiveEventProductListRequest
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<LiveEventProductListResponse>>) {
        collector.emit(NetworkResult.Loading(true))
        val response = repository.safeApiCall {
            repository.data.api.getLiveEventProducts(liveId, sessionKey, request)
        }
        // The wrapped result goes to the same collector.
        collector.emit(response)
    }
}
