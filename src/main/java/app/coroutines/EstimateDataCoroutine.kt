package app.coroutines

import androidx.lifecycle.viewModelScope
import com.mm.expolive.network.requests.ItemListRequest
import com.mm.expolive.viewmodels.ProductViewModel
import kotlinx.coroutines.launch

fun ProductViewModel.EstimateDataCoroutine(
    itemListRequest: ItemListRequest,
) {
    viewModelScope.launch {
        // Overwrites any caller-supplied supplierId; with no profile loaded the request carries 0.
        itemListRequest.supplierId = userProfile.value?.supplierId ?: 0L
        productRepository.estimateDeliveryItemsCoroutine(itemListRequest).collect(EstimateDataCollector(this@EstimateDataCoroutine))
    }
}
