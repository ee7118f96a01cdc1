/*
 * Loads the reviews the current customer has given and publishes each result on reviewListResult2,
 * kept apart from the reviewListResult used by ReviewListFetch. Only the customer id is sent,
 * taken from userProfile when invoke runs.
 */
package app.coroutines

import app.repository.coroutines.getGivenReviewList
import com.mm.expolive.network.responses.GetReviewListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ReviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class ReviewGivenListFetch {

    suspend fun invoke(viewModel: ReviewViewModel?) {
        // With no loaded profile, customer id 0 is requested. The flow runs on IO while results
        // arrive in the caller's context.
        viewModel!!.repository.getGivenReviewList(
                viewModel.userProfile.value?.customerId ?: 0L
        ).flowOn(Dispatchers.IO)
            .collect(ReviewGivenListCollector(viewModel))
    }

    class ReviewGivenListCollector(
        val viewModel: ReviewViewModel?
    ) :
        FlowCollector<NetworkResult<GetReviewListResponse>?> {
        override suspend fun emit(value: NetworkResult<GetReviewListResponse>?) {
            viewModel!!.reviewListResult2.setValue(value)
        }
    }
}
