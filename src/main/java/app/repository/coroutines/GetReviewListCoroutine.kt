/*
 * Wraps one review-list request in a cold flow that emits a loading result and then the result of
 * safeApiCall around getReviews.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.GetReviewListRequest
import com.mm.expolive.network.responses.GetReviewListResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReviewListCoroutine(
    private val repository: DataResponse,
    private val reviewRequest: GetReviewListRequest
) {
    /**
     * Nothing runs until the flow is collected, and each collection repeats the call.
     */
    operator fun invoke(): Flow<NetworkResult<GetReviewListResponse>> = flow {
        emit(NetworkResult.Loading(true))
        emit(repository.safeApiCall {
            repository.payload.api.getReviews(reviewRequest)
        })
    }
}
