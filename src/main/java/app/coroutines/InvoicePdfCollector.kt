/*
 * Receives each invoice PDF network result emitted by a flow and writes it unchanged into the
 * invoice detail view model's mutableInvoicePdfResult holder.
 */
package app.coroutines

import com.mm.expolive.network.responses.InvoicePdfResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.InvoiceDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class InvoicePdfCollector(
    private val viewModel: InvoiceDetailViewModel
) : FlowCollector<NetworkResult<InvoicePdfResponse>> {
    override suspend fun emit(value: NetworkResult<InvoicePdfResponse>) {
        viewModel.mutableInvoicePdfResult.value = value
    }
}
