/*
 * Supplies the body of a flow that posts a comment. The class implements a suspend function type
 * over a FlowCollector, so an instance can be passed wherever such a body is expected. Each call
 * emits Loading(true) first, then the wrapped API result.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.CommentRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SuccessResponse
import kotlinx.coroutines.flow.FlowCollector

class AddCommentSuspendLambda(
    private val repository: CommentReactionRepository,
    private val sessionToken: String,
    private val articleId: Long,
    private val commentRequest: CommentRequest
) : suspend (FlowCollector<NetworkResult<SuccessResponse>>) -> Unit {

    // Emits a loading state, then the result of the add-comment API call
    override suspend fun invoke(flowCollector: FlowCollector<NetworkResult<SuccessResponse>>) {
        flowCollector.emit(NetworkResult.Loading(true))
        val result = repository.safeApiCall {
            repository.response.api.addComment(articleId, sessionToken, commentRequest)
        }
        flowCollector.emit(result)
    }
}
