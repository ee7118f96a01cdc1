/*
 * Updates a user's cart as a flow: it emits a loading state, then the cart update result from the
 * repository's safeApiCall.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.UpdateCartResponse
import app.service.ExpoLiveApi
import com.mm.expolive.network.requests.UpdateCartRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResult<UpdateCartResponse>>.updateCart(
    repository: BaseServiceResponse,
    token: String,
    userId: Long,
    request: UpdateCartRequest
) {
    emit(NetworkResult.Loading(true))
    // The cast happens inside safeApiCall, so service.api must be an ExpoLiveApi, or it throws
    // ClassCastException.
    val result = repository.safeApiCall {
        (repository.service.api as ExpoLiveApi).updatedCart(userId, token, request)
    }
    emit(result)
}
