/*
 * Loads one page of a supplier's products and emits Loading(true) into the collector, then the
 * result of the wrapped API call, following the same two-step pattern.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.SupplierProductRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SupplierProductResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The page, limit and id values are public, unlike the repository, so callers can read which page
 * an instance will fetch.
 */
class SupplierInfoCoroutine(
    private val repository: SupplierProductPagingSource, val page: Long, val limit: Long, val id: Long
) {
    suspend operator fun invoke(flowCollector: FlowCollector<NetworkResult<SupplierProductResponse>>) {
        flowCollector.emit(NetworkResult.Loading(true))
        flowCollector.emit(repository.safeApiCall {
            repository.repository.api.getSupplierProducts(
                id, SupplierProductRequest(
                    1, page, limit
                )
            )
        })
    }
}
