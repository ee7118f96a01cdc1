package app.coroutines

import com.mm.expolive.network.requests.ItemUpdateRequest
import com.mm.expolive.viewmodels.CreateProductViewModel

/**
 * Suspends until the update flow completes; each emission reaches the view model.
 */
suspend fun UpdateItemCoroutine( viewModel: CreateProductViewModel, request: ItemUpdateRequest) {
    viewModel.repository.updateItem(request)
        .collect(UpdateItemCollector(viewModel))
}
