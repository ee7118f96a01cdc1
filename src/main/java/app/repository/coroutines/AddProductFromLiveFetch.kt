/*
 * Emits a loading state to the given collector, then runs the add-product call through the
 * repository's safeApiCall and emits the NetworkResult it returns.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.SuccessResponse
import app.service.ExpoLiveApi
import datasource.ApiService
import com.mm.expolive.network.requests.AddProductFromLiveRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class AddProductFromLiveFetch(
    private val repository: ProductWithSupplierResponse,
    private val token: String,
    private val productId: Long,
    private val request: AddProductFromLiveRequest
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<SuccessResponse>>) {
        collector.emit(NetworkResult.Loading(true))
        // The api is cast to ExpoLiveApi; productId, token and request pass through unchanged.
        val result = repository.safeApiCall {
            (repository.service.api as ExpoLiveApi).addProductFromLive(productId, token, request)
        }
        collector.emit(result)
    }
}
