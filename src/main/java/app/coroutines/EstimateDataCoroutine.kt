/*
 * Starts a delivery-estimate item fetch in the product view model's scope, and every result it
 * emits reaches itemListResult through EstimateDataCollector.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.repository.coroutines.EstimateDeliveryItemsCoroutine
import com.mm.expolive.network.requests.ItemListRequest
import kotlinx.coroutines.flow.flow
import com.mm.expolive.viewmodels.ProductViewModel
import kotlinx.coroutines.launch

fun ProductViewModel.EstimateDataCoroutine(
    itemListRequest: ItemListRequest,
) {
    viewModelScope.launch {
        // The request's supplierId is overwritten before the fetch; with no profile loaded it
        // becomes 0.
        itemListRequest.supplierId = userProfile.value?.supplierId ?: 0L
        flow { EstimateDeliveryItemsCoroutine(repository, itemListRequest)(this) }.collect(EstimateDataCollector(this@EstimateDataCoroutine))
    }
}
