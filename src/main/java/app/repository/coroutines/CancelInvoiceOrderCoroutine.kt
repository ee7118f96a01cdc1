/*
 * Cancels an order on the supplier's behalf through the invoice repository's API and reports the
 * outcome into a flow collector: Loading(true) first, then the NetworkResult that safeApiCall
 * builds from the call.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.CancelOrderSupplierRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import kotlinx.coroutines.flow.FlowCollector

class CancelInvoiceOrderCoroutine(
    private val repository: InvoicePagingSource,
    private val request: CancelOrderSupplierRequest, private val orderId: Long,
    private val key: String
) {
    suspend operator fun invoke(flowCollector: FlowCollector<NetworkResult<CancelOrderSupplierResponse>>) {
        flowCollector.emit(NetworkResult.Loading(true))
        // The cancel request is sent only after the loading value is emitted, so a collector
        // always receives exactly two values, in that order.
        flowCollector.emit(repository.safeApiCall {
            repository.repository.api.cancelOrderBySupplier(orderId, key, request)
        })
    }
}
