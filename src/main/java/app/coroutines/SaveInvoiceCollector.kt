/*
 * Receives each save-invoice network result emitted by a flow and writes it unchanged into the
 * invoice detail view model's mutableSaveInvoiceResult holder.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SaveInvoiceResponse
import com.mm.expolive.viewmodels.InvoiceDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class SaveInvoiceCollector(
    private val viewModel: InvoiceDetailViewModel
) : FlowCollector<NetworkResult<SaveInvoiceResponse>> {
    override suspend fun emit(value: NetworkResult<SaveInvoiceResponse>) {
        viewModel.mutableSaveInvoiceResult.value = value
    }
}
