/*
 * Cancels an order on the supplier's behalf through the live-order repository's service. It uses
 * the same two-step emission as the other request classes: Loading(true) first, then the result
 * returned by safeApiCall.
 */
package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.network.requests.CancelOrderSupplierRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import kotlinx.coroutines.flow.FlowCollector

class CancelLiveOrderCoroutine(
    private val repository: OrderLiveRepository, private val request: CancelOrderSupplierRequest,
    private val orderId: Long,
    private val key: String
) {
    /**
     * The order id, key and request body are fixed at construction, so each call to invoke repeats
     * the same cancellation with the same arguments.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<NetworkResult<CancelOrderSupplierResponse>>) {
        flowCollector.emit(NetworkResult.Loading(true))
        flowCollector.emit(repository.safeApiCall {
            // The service holds its API untyped here, so it is cast before use
            (repository.service.api as ExpoLiveApi).cancelOrderBySupplier(orderId, key, request)
        })
    }
}
