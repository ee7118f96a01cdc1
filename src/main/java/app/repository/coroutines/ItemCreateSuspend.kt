/*
 * Sends one new-item request to the live-sale service and reports it through the caller's flow.
 * Each invoke makes one call with the request given at construction.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.ItemCreateResponse
import com.mm.expolive.network.requests.ItemCreateRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class ItemCreateSuspend(
    private val repository: LiveSaleServiceHolder,
    private val request: ItemCreateRequest
) {
    // Emits a loading state first, then the result of the API call.
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<ItemCreateResponse>>) {
        collector.emit(NetworkResult.Loading(true))
        val networkResult = repository.safeApiCall {
            // The value that safeApiCall returns is already a NetworkResult, so it goes to the
            // collector with no further mapping.
            repository.service.api.addItem(request)
        }
        collector.emit(networkResult)
    }
}
