package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

class CartListFlow(
    private val repository: BaseServiceResponse,
    private val token: String,
    private val userId: Long
) {
    /**
     * Executes the flow of fetching cart items.
     *
     * Emits [NetworkResult.Loading] first, then the result of the API call.
     *
     * @return Flow emitting cart data.
     */
    suspend operator fun invoke() = flow {
        // Loading is emitted first, and each collection of this flow makes a new request.
        emit(NetworkResult.Loading(true))

        // The cast requires cartApiHolder.api to be an ExpoLiveApi; otherwise it throws
        // ClassCastException.
        val response = repository.safeApiCall {
            (repository.service.api as ExpoLiveApi).getAllCarts(userId, token)
        }

        emit(response)
    }
}
