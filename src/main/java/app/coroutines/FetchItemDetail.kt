package app.coroutines

import app.repository.coroutines.itemDetail
import com.mm.expolive.network.requests.ItemDetailRequest
import com.mm.expolive.viewmodels.CreateProductViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Loads the item the product editor opens with; each result (loading, then the answer) goes to
 * the view model's item detail result, in emission order.
 */
suspend fun fetchItemDetail(viewModel: CreateProductViewModel, request: ItemDetailRequest) {
    viewModel.repository.itemDetail(request).flowOn(Dispatchers.IO)
        .collect { viewModel.mutableItemDetailResult.value = it }
}
