/*
 * Sends a comment by using AddCommentSuspendLambda as a cold flow's producer and routing each
 * emitted result through LiveCommentAddCollector; the request runs only once invoke collects.
 */
package app.coroutines

import kotlinx.coroutines.flow.flow
import app.repository.coroutines.AddCommentSuspendLambda
import com.mm.expolive.network.requests.CommentRequest
import com.mm.expolive.viewmodels.LiveCustomerViewModel

class LiveCommentAddCoroutine(
    private val viewModel: LiveCustomerViewModel,
    private val request: CommentRequest
) {
    suspend operator fun invoke() {
        // With no user loaded the call still goes out, using customer id 0 and an empty session
        // id.
        val customerId = viewModel.mutableUser.value?.customerId ?: 0L
        val sessionId = viewModel.mutableUser.value?.sessionId ?: ""
        flow(AddCommentSuspendLambda(viewModel.commentReactionRepository, sessionId, customerId, request))
            .collect(LiveCommentAddCollector(viewModel))
    }
}
