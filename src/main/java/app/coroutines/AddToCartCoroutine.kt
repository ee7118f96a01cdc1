/*
 * Fetches an add-to-cart result from the seller detail view model's repository on the IO
 * dispatcher and stores each emitted result in addToCartResult, replacing the previous one.
 */
package app.coroutines

import com.mm.expolive.network.requests.AddToCartRequest
import app.repository.coroutines.AddToCartFetch
import com.mm.expolive.network.responses.AddToCartResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow
import com.mm.expolive.viewmodels.SellerDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class AddToCartCoroutine(
    private val model: SellerDetailViewModel,
    private val request: AddToCartRequest,
    private val sessionId: String,
    private val customerId: Long
) {
    suspend operator fun invoke() {
        // The fetch object is handed this flow's collector to emit into, and because the flow is
        // cold nothing runs until collect is called below.
        flow { AddToCartFetch(model.repository, request, sessionId, customerId)(this) }
            .flowOn(Dispatchers.IO)
            .collect(AddToCartCollector(model))
    }

    class AddToCartCollector(
        private val model: SellerDetailViewModel
    ) : FlowCollector<NetworkResult<AddToCartResponse>> {
        override suspend fun emit(value: NetworkResult<AddToCartResponse>) {
            model.addToCartResult.value = value
        }
    }
}
