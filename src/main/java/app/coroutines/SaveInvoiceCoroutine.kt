package app.coroutines

import androidx.lifecycle.viewModelScope
import com.mm.expolive.network.requests.SaveInvoiceRequest
import com.mm.expolive.viewmodels.InvoiceDetailViewModel
import kotlinx.coroutines.launch

fun InvoiceDetailViewModel.SaveInvoiceCoroutine(
    getSaveInvoiceRequest: SaveInvoiceRequest,
) {
    viewModelScope.launch {
        // Argument order is customer id then session id, the reverse of the cart repository calls.
        repository.saveInvoice(user.value?.customerId.toString(), user.value?.sessionId.toString(), getSaveInvoiceRequest).collect(SaveInvoiceCollector(this@SaveInvoiceCoroutine))
    }
}
