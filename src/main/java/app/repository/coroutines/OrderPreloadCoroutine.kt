/*
 * Requests an order preload for one user and emits Loading(true) into the collector, then the
 * result that the holder's safeApiCall wraps around the API call.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.OrderPreloadResponse
import com.mm.expolive.network.requests.OrderPreloadRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class OrderPreloadCoroutine(
    private val repository: ApiServiceHolder, private val request: OrderPreloadRequest,
    private val key: String,
    private val userId: Long
) {
    /**
     * Only the collector is passed in, so one instance sends the same preload request every time
     * it is invoked.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<NetworkResult<OrderPreloadResponse>>) {
        flowCollector.emit(NetworkResult.Loading(true))
        flowCollector.emit(repository.safeApiCall {
            repository.service.api.getOrderPreload(userId, key, request)
        })
    }
}
