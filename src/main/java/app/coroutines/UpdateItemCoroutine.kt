/*
 * Sends an item update through the repository and collects the outcome into CreateProductViewModel
 * through UpdateItemCollector.
 */
package app.coroutines

import com.mm.expolive.network.responses.ItemUpdateResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow
import app.repository.coroutines.itemUpdate
import com.mm.expolive.network.requests.ItemUpdateRequest
import com.mm.expolive.viewmodels.CreateProductViewModel

suspend fun UpdateItemCoroutine( viewModel: CreateProductViewModel, request: ItemUpdateRequest) {
    // itemUpdate runs only when collect starts, and collect returns once the flow block has
    // finished.
    flow<NetworkResult<ItemUpdateResponse>> { itemUpdate(viewModel.repository, request) }
        .collect(UpdateItemCollector(viewModel))
}
