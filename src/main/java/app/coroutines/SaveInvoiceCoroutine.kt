/*
 * Sends a save-invoice request in the invoice detail view model's scope and routes each result
 * through SaveInvoiceCollector into mutableSaveInvoiceResult.
 */
package app.coroutines

import com.mm.expolive.network.responses.SaveInvoiceResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.viewModelScope
import com.mm.expolive.network.requests.SaveInvoiceRequest
import com.mm.expolive.viewmodels.InvoiceDetailViewModel
import kotlinx.coroutines.launch

fun InvoiceDetailViewModel.SaveInvoiceCoroutine(
    getSaveInvoiceRequest: SaveInvoiceRequest,
) {
    viewModelScope.launch {
        // The repository function is named with its full package because it has the same name as
        // this extension; with no user, toString turns the ids into the text "null".
        flow<NetworkResult<SaveInvoiceResponse>> { app.repository.coroutines.SaveInvoiceCoroutine(repository, user.value?.customerId.toString(), user.value?.sessionId.toString(), getSaveInvoiceRequest)(this) }.collect(SaveInvoiceCollector(this@SaveInvoiceCoroutine))
    }
}
