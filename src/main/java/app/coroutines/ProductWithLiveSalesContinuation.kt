/*
 * Fetches products with live sales for the current profile and publishes each result the
 * repository emits to productLiveSalesResult.
 */
package app.coroutines

import app.repository.coroutines.getProductLiveSales
import com.mm.expolive.network.requests.ProductsWithLiveSalesRequest
import com.mm.expolive.viewmodels.ProductLiveSalesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun ProductLiveSalesViewModel.getProductWithLiveSales(request: ProductsWithLiveSalesRequest) {
    // Without a profile the request still goes out, with an empty token and customer id 0.
    val token = userProfile.value?.sessionId.orEmpty()
    val customerId = userProfile.value?.customerId ?: 0L
    // flowOn moves only the repository flow to IO; the collect block runs in the caller's context.
    repository.getProductLiveSales(token, customerId, request)
        .flowOn(Dispatchers.IO)
        .collect { value -> productLiveSalesResult.value = value }
}
