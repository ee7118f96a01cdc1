/*
 * Deletes a supplier product as a flow: it emits a loading state, then the result that safeApiCall
 * returns for the delete request.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.requests.ProductDeleteRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResult<SuccessResponse>>.productDelete(
    repository: ProductPagingSource,
    request: ProductDeleteRequest,
    token: String,
    id: Long,
) {
    // Loading is emitted first, so collectors see it before the network call starts.
    emit(NetworkResult.Loading(true))
    val result =
        repository.safeApiCall { repository.apiService.api.deleteSupplierProduct(id, token, request) }
    emit(result)
}
