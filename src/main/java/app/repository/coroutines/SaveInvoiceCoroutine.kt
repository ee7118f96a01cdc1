/*
 * Sends a delivery status change for one invoice and emits a loading state, then the safeApiCall
 * result, to a flow collector.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.SaveInvoiceResponse
import com.mm.expolive.network.requests.SaveInvoiceRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class SaveInvoiceCoroutine(
    private val repository: InvoiceDetailResponse2,
    private val authToken:String,
    private val invoiceId:String,
    private val  request: SaveInvoiceRequest
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<SaveInvoiceResponse>>) {
        collector.emit(NetworkResult.Loading(true))
        val result = repository.safeApiCall {
           // The endpoint is changeDeliveryStatus, and it takes the token, the invoice id and the
           // request in that order.
           repository.service.api.changeDeliveryStatus(authToken,invoiceId,request)
        }
        collector.emit(result)
    }
}
