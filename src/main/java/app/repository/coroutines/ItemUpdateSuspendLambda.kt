package app.repository.coroutines

import com.mm.expolive.network.responses.ItemUpdateResponse
import com.mm.expolive.network.requests.ItemUpdateRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

// Emits a loading state, then the result of the item update call.
suspend fun FlowCollector<NetworkResult<ItemUpdateResponse>>.itemUpdate(
    repository: LiveSaleServiceHolder,
    request: ItemUpdateRequest
) {
    // Collectors always get Loading first; the call's result is emitted only after the call
    // returns.
    emit(NetworkResult.Loading(true))
    val result = repository.safeApiCall { repository.service.api.updateItem(request) }
    emit(result)
}
