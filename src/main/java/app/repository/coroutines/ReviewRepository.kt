package app.repository.coroutines

import app.service.ReviewServiceHolder
import com.mm.expolive.network.responses.BaseApiResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReviewRepository(private val useCase: ReviewServiceHolder) : BaseApiResponse() {

    /**
     * Cold flow that re-runs on each collection. No token is sent, only sellerId, and Loading is
     * emitted before the result.
     */
    suspend fun getGivenReviewList(
        sellerId: Long
    ): Flow<NetworkResult<Any>> = flow {
        emit(NetworkResult.Loading(true))
        val apiResponse = safeApiCall {
            useCase.api.getGivenReviews(sellerId)
        }
        emit(apiResponse)
    }
}
