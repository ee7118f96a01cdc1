package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

class HomeFlow(
    private val repository: LiveDataApiResponse,
    private val userId: Long,
    private val token: String
) {

    /**
     * Executes the flow of fetching home page data.
     *
     * Emits [NetworkResult.Loading] first, then the result of the API call.
     *
     * @return Flow emitting home screen data.
     */
    suspend operator fun invoke() = flow {
        // Loading is emitted first, and each collection of this flow makes a new request.
        emit(NetworkResult.Loading(true))

        // The cast requires liveData.a to be an ExpoLiveApi; otherwise it throws
        // ClassCastException.
        val response = repository.safeApiCall {
            (repository.liveData.a as ExpoLiveApi).getHomePage(userId, token)
        }

        emit(response)
    }
}
