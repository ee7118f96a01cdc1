/*
 * Fetches the detail of one invoice number: emits loading, runs getInvoiceDetail through the
 * repository's safeApiCall and emits its NetworkResult.
 */
package app.repository.coroutines

import app.service.ExpoLiveApi
import datasource.ApiService
import com.mm.expolive.network.requests.InvoiceDetailRequest
import com.mm.expolive.network.responses.InvoiceDetailResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class InvoiceDetailFetch(
    private val repository: InvoiceDetailResponse2,
    private val token: String,
    private val invoiceNumber: String,
    private val request: InvoiceDetailRequest
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<InvoiceDetailResponse>>) {
        collector.emit(NetworkResult.Loading(true))
        // Arguments reach getInvoiceDetail in token, invoiceNumber, request order, which differs
        // from the constructor's order; the api is cast to ExpoLiveApi first.
        val result = repository.safeApiCall {
            (repository.service.api as ExpoLiveApi).getInvoiceDetail(token, invoiceNumber, request)
        }
        collector.emit(result)
    }
}
