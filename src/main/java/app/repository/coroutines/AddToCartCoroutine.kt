/*
 * Adds an item to the cart as an extension on CartRepository: it emits a loading state to the
 * collector, then the result that safeApiCall produces for the add-to-cart request.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.responses.AddToCartResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun CartRepository.addToCart(collector: FlowCollector<NetworkResult<AddToCartResponse>>, cartRequest: AddToCartRequest , authToken: String ,
                                                   userId: Long
) {
    collector.emit(NetworkResult.Loading(true))
    collector.emit(
        safeApiCall {
            apiService.api.addToCart(userId, authToken, cartRequest)
        }
    )
}
