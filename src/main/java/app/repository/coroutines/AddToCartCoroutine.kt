package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Loading(true), then the safeApiCall result. The cast throws ClassCastException unless
 * apiService.api is an ExpoLiveApi.
 */
suspend fun AddToCartRepository.addToCart(collector: FlowCollector<NetworkResult<Unit?>>, cartRequest: AddToCartRequest , authToken: String ,
                                                   userId: Long
) {
    collector.emit(NetworkResult.Loading(true))
    collector.emit(
        safeApiCall {
            (apiService.api as ExpoLiveApi).addToCart(userId, authToken, cartRequest)
        }
    )
}
