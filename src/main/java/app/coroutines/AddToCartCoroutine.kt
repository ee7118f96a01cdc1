package app.coroutines

import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.responses.NetworkResult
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
    /**
     * Session and customer ID are used exactly as the caller gives them, rather than read from the
     * model.
     */
    suspend operator fun invoke() {
        model.sellerRepository.addToCart(request, sessionId, customerId)
            .flowOn(Dispatchers.IO)
            .collect(AddToCartCollector(model))
    }

    class AddToCartCollector(
        private val model: SellerDetailViewModel
    ) : FlowCollector<NetworkResult> {
        /**
         * Each result overwrites addToCartResult from the caller's context, and only the upstream
         * request runs on IO.
         */
        override suspend fun emit(value: NetworkResult) {
            model.addToCartResult.value = value
        }
    }
}
