/*
 * Runs the add-comment request as a flow on the IO dispatcher and passes every result to
 * AddCommentCollector, which stores it in the view model.
 */
package app.coroutines

import kotlinx.coroutines.flow.flow
import app.repository.coroutines.AddCommentSuspendLambda
import com.mm.expolive.network.requests.CommentRequest
import com.mm.expolive.viewmodels.LiveSellerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun AddCommentCoroutine(viewModel: LiveSellerViewModel, requestCall: CommentRequest) {
    // If no user is loaded, the session id falls back to an empty string and the customer id to 0.
    // collect suspends the caller until the flow completes.
    flow(app.repository.coroutines.AddCommentSuspendLambda(viewModel.commentReactionRepository, viewModel.user.value?.sessionId?:"",viewModel.user.value?.customerId?:0L,requestCall))
        .flowOn(Dispatchers.IO)
        .collect(AddCommentCollector(viewModel))
}
