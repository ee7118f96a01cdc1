/*
 * Cancels an order by supplier: the collector first receives a loading state, then the
 * NetworkResult that safeApiCall produces for the cancel request.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.network.requests.CancelOrderSupplierRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderFetch(
    private val repository: OrderDetailResponse2,
    private val request: CancelOrderSupplierRequest,
    private val orderId: Long,
    private val token: String
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<CancelOrderSupplierResponse>>) {
        // Loading is emitted before the suspend call, so collectors see it for the whole request.
        collector.emit(NetworkResult.Loading(true))
        val result = repository.safeApiCall {
            repository.service.api.cancelOrderBySupplier(orderId, token, request)
        }
        collector.emit(result)
    }
}
