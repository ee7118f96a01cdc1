/*
 * Requests an invoice PDF: emits loading, then emits the NetworkResult that safeApiCall returns
 * for generateInvoicePdf.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.InvoicePdfResponse
import app.service.ExpoLiveApi
import datasource.ApiService
import com.mm.expolive.network.requests.InvoicePdfRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class InvoicePdfFetch(
    private val repository: InvoiceDetailResponse2,
    private val request: InvoicePdfRequest
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<InvoicePdfResponse>>) {
        collector.emit(NetworkResult.Loading(true))
        // Unlike the invoice detail fetch, only the request is sent; no token or invoice number is
        // passed.
        val result = repository.safeApiCall {
            (repository.service.api as ExpoLiveApi).generateInvoicePdf(request)
        }
        collector.emit(result)
    }
}
