/*
 * Removes an item from a user's cart as a flow: it emits a loading state first, then the cart list
 * result from safeApiCall.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.CartListResponse
import app.service.ExpoLiveApi
import com.mm.expolive.network.requests.RemoveCartRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResult<CartListResponse>>.removeCart(
    repository: BaseServiceResponse,
    token: String,
    userId: Long,
    request: RemoveCartRequest
) {
    emit(NetworkResult.Loading(true))
    // The cast to ExpoLiveApi runs inside the safeApiCall block, and it throws ClassCastException
    // if service.api is another type.
    val result = repository.safeApiCall {
        (repository.service.api as ExpoLiveApi).removeFromCart(userId, token, request)
    }
    emit(result)
}
