package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.network.requests.ProfileDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

class ProfileDetailFlow(
    private val repository: SellerProfileUpdateRepository,
    private val sellerId: String,
    private val token: String,
    private val request: ProfileDetailRequest
) {
    /**
     * Executes the flow of profile detail fetching.
     *
     * Emits [NetworkResult.Loading] first, then the result of the API call.
     *
     * @return Flow emitting the profile detail result.
     */
    suspend operator fun invoke() = flow {
        // Loading is emitted before the call so collectors can show progress while waiting. The
        // flow is cold, so each collection makes a new request.
        emit(NetworkResult.Loading(true))

        // The cast requires apiHolder.api to be an ExpoLiveApi; any other type throws
        // ClassCastException.
        val response = repository.safeApiCall {
            (repository.apiHolder.api as ExpoLiveApi).getDetailCustomer(sellerId, token, request)
        }

        emit(response)
    }
}
