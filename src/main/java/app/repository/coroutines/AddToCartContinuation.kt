/*
 * Extends ProductRepository with a cold flow that sends an add-to-cart request only when it is
 * collected.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun ProductRepository.addToCart(request: AddToCartRequest, token:String, userId: Long) =
    flow {
        emit(NetworkResult.Loading(true))
        // This is emitted after the loading state, so collectors see loading first.
        emit(safeApiCall { apiService.api.addToCart(customerId = userId, sessionId = token, request = request) })
    }
