/*
 * Sends an add-to-cart request via the repository, running the upstream flow on the IO dispatcher
 * and storing each result in addToCartResult.
 */
package app.coroutines

import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.viewmodels.ProductDetailViewModel
import kotlinx.coroutines.Dispatchers
import app.repository.coroutines.addToCart
import kotlinx.coroutines.flow.flowOn

suspend fun addToCartJob(viewModel: ProductDetailViewModel, request: AddToCartRequest) {
    // Without a loaded profile, the call still goes out with an empty session id and customer 0L.
    val sessionId = viewModel.userProfile.value?.sessionId ?: ""
    val customerId = viewModel.userProfile.value?.customerId ?: 0L
    viewModel.repository.addToCart(request, sessionId, customerId)
        .flowOn(Dispatchers.IO)
        .collect { result -> viewModel.addToCartResult.value = result }
}
