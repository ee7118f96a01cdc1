/*
 * Fetches the item list for a fixed ItemListRequest through the ProductPagingSource's API. It
 * sends the outcome to a typed collector, with the loading state first and then the call's result.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.ItemListRequest
import com.mm.expolive.network.responses.ItemListResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class EstimateDeliveryItemsCoroutine(
    private val repository: ProductPagingSource,
    private val request: ItemListRequest
) {

    suspend operator fun invoke(serviceRequest: FlowCollector<NetworkResult<ItemListResponse>>) {
        serviceRequest.emit(NetworkResult.Loading(true))


        // The request is captured at construction, so each invoke resends the same request.
        val response = repository.safeApiCall {
            repository.apiService.api.getItemList(
                request
            )

        }
        serviceRequest.emit(response)

    }
}
