/*
 * Sends a review request from AddReviewViewModel on the IO dispatcher and stores each network
 * result the call produces in mutableAddReviewResult.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.repository.coroutines.addReviewList
import com.mm.expolive.network.responses.AddReviewResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.requests.AddReviewRequest
import com.mm.expolive.viewmodels.AddReviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun AddReviewViewModel.addReview(request: AddReviewRequest) = viewModelScope.launch {
    flow<NetworkResult<AddReviewResponse>> {
        // When user has no value yet, 0L is passed as reviewId instead of a customer id.
        addReviewList(
            repository = repository,
            reviewId = user.value?.customerId ?: 0L,
            request = request
        )
    }.flowOn(Dispatchers.IO).collect {
        mutableAddReviewResult.value = it
    }
}
