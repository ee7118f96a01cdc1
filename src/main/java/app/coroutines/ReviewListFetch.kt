/*
 * Loads a review list for a caller-built request and publishes each result on reviewListResult.
 * invoke creates a GetReviewListCoroutine, calls it to get a flow, shifts that flow to IO and
 * collects it with the nested collector.
 */
package app.coroutines

import app.repository.coroutines.GetReviewListCoroutine
import com.mm.expolive.network.requests.GetReviewListRequest
import com.mm.expolive.network.responses.GetReviewListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ReviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class ReviewListFetch {

    suspend fun invoke(viewModel: ReviewViewModel?, request: GetReviewListRequest) {
        // Unlike the given-review fetch, no user data is read here. The request is sent exactly as
        // the caller built it.
        GetReviewListCoroutine(
                viewModel!!.repository, request
        )().flowOn(Dispatchers.IO)
            .collect(ReviewListCollector(viewModel))
    }


    class ReviewListCollector(
        val viewModel: ReviewViewModel?
    ) :
        FlowCollector<NetworkResult<GetReviewListResponse>?> {
        override suspend fun emit(value: NetworkResult<GetReviewListResponse>?) {
            // This runs in the collecting coroutine, not on IO, because flowOn affects only the
            // upstream flow.
            viewModel!!.reviewListResult.setValue(value)
        }
    }
}
