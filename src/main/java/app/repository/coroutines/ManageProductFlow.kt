package app.repository.coroutines

import com.mm.expolive.network.requests.ManageProductRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

class ManageProductFlow(
    private val repository: ProductPagingSource,
    private val request: ManageProductRequest,
    private val token: String,
    private val userId: Long
) {
    /**
     * Executes the flow of managing a product.
     *
     * Emits [NetworkResult.Loading] first, then the result of the API call.
     *
     * @return Flow emitting the manage product result.
     */
    suspend operator fun invoke() = flow {
        // Loading is emitted first, and each collection of this flow sends the request again.
        emit(NetworkResult.Loading(true))

        // The paging source here supplies only safeApiCall and its apiService; no paging state is
        // used.
        val response = repository.safeApiCall {
            val productApi = repository.apiService.api
            productApi.manageItem(userId, token, request)
        }

        emit(response)
    }
}
