/*
 * Fetches event products for a supplier and emits a loading state, followed by the safeApiCall
 * result, to the given flow collector.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.ProductsWithSupplierRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class GetProductWithSupplierCoroutine(
    private val repository: ProductWithSupplierResponse,
    private val authToken:String,
    private val customerId:Long,
    private val productRequest: ProductsWithSupplierRequest
) {
    /**
     * The collector is typed with a star projection, so collectors get no compile-time type for
     * the response data.
     */
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<*>>) {
        collector.emit(NetworkResult.Loading(true))
        val result = repository.safeApiCall {
           repository.service.api.getEventProductsBySupplier(customerId,authToken,productRequest)
        }
        collector.emit(result)
    }
}
