/*
 * Fetches product details as a cold flow that emits loading first, then the wrapped API result.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.ProductDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun ProductRepository.getProductDetail(accessToken:String, userId: String, request: ProductDetailRequest) = flow{
    emit(NetworkResult.Loading(true))
    // The token is passed before the user id, unlike in cancelOrder and createLiveEvent.
    emit(safeApiCall { apiService.api.getProductDetailById(accessToken, userId, request) })
}
