/*
 * Emits a loading state, then sends an add-to-cart request for supplierId through the repository's
 * safeApiCall and emits the resulting NetworkResult to the same collector.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.responses.AddToCartResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class AddToCartFetch(
    private val repository: SupplierProductPagingSource,
    private val request: AddToCartRequest,
    private val token: String,
    private val supplierId: Long
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<AddToCartResponse>>) {
        collector.emit(NetworkResult.Loading(true))
        val result = repository.safeApiCall {
            // The call goes through the api of the repository's own repository field.
            repository.repository.api.addToCart(supplierId, token, request)
        }
        collector.emit(result)
    }
}
