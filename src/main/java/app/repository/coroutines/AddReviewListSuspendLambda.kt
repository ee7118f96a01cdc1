/*
 * Extends a flow collector so a caller can publish the add review request's progress and outcome
 * through the wrapper's safeApiCall.
 */
package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.network.requests.AddReviewRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.AddReviewResponse
import kotlinx.coroutines.flow.FlowCollector

// Emits a loading state, then the result of the add review call.
suspend fun FlowCollector<NetworkResult<AddReviewResponse>>.addReviewList(
    repository: ApiResponseWrapper,
    reviewId: Long,
    request: AddReviewRequest
) {
    emit(NetworkResult.Loading(true))
    // safeApiCall receives the request as a lambda, so both the cast and the network call run
    // inside it.
    val result = repository.safeApiCall { (repository.service.api as ExpoLiveApi).addReview(reviewId, request) }
    emit(result)
}
