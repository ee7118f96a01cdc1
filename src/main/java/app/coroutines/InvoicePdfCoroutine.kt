package app.coroutines

import androidx.lifecycle.viewModelScope
import com.mm.expolive.network.requests.InvoicePdfRequest
import com.mm.expolive.viewmodels.InvoiceDetailViewModel
import kotlinx.coroutines.launch

fun InvoiceDetailViewModel.InvoicePdfCoroutine(
    getGenerateInvoicePdfRequest: InvoicePdfRequest,
) {
    // The request is sent as given; no session or customer id is added here.
    viewModelScope.launch {
        repository.get_generate_invoice_pdf(getGenerateInvoicePdfRequest).collect(InvoicePdfCollector(this@InvoicePdfCoroutine))
    }
}
