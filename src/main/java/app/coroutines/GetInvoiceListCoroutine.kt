/*
 * Builds the paged invoice flow from the invoice view model's repository, caches it in
 * viewModelScope so collectors share loaded pages, and stores it in myInvoices without collecting
 * it.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.mm.expolive.network.requests.InvoiceListRequest
import com.mm.expolive.viewmodels.InvoiceViewModel

class GetInvoiceListCoroutine(
    private val model: InvoiceViewModel,
    private val request: InvoiceListRequest
) {

    suspend operator fun invoke() {
        // Any exception is caught and ignored, so myInvoices keeps its previous value.
        try {
            // A missing user is passed on as the string "null"
            model.myInvoices = model.repository
                .getInvoiceFlow(
                    model.user.value?.customerId.toString(),
                    model.user.value?.sessionId.toString(),
                    request
                )
                .cachedIn(model.viewModelScope)
        } catch (e: Exception) {
        }
    }

}
