/*
 * Starts an invoice PDF fetch in the invoice detail view model's scope; each result reaches
 * mutableInvoicePdfResult through InvoicePdfCollector.
 */
package app.coroutines

import com.mm.expolive.network.responses.InvoicePdfResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow
import app.repository.coroutines.InvoicePdfFetch
import androidx.lifecycle.viewModelScope
import com.mm.expolive.network.requests.InvoicePdfRequest
import com.mm.expolive.viewmodels.InvoiceDetailViewModel
import kotlinx.coroutines.launch

fun InvoiceDetailViewModel.InvoicePdfCoroutine(
    getGenerateInvoicePdfRequest: InvoicePdfRequest,
) {
    viewModelScope.launch {
        // InvoicePdfFetch is built from the repository and request, then invoked with the flow's
        // own collector, so whatever it emits passes downstream.
        flow<NetworkResult<InvoicePdfResponse>> { InvoicePdfFetch(repository, getGenerateInvoicePdfRequest)(this) }.collect(InvoicePdfCollector(this@InvoicePdfCoroutine))
    }
}
