/*
 * Supplies a flow body that sends a reaction for an article, using the session token and request
 * captured when it is built.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.ReactionRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SuccessResponse
import kotlinx.coroutines.flow.FlowCollector

class AddReactionSuspendLambda(
    private val repository: CommentReactionRepository,
    private val sessionToken: String,
    private val articleId: Long,
    private val reactionRequest: ReactionRequest
) : suspend (FlowCollector<NetworkResult<SuccessResponse>>) -> Unit {

    // Emits a loading state, then the result of the add-reaction API call
    override suspend fun invoke(flowCollector: FlowCollector<NetworkResult<SuccessResponse>>) {
        flowCollector.emit(NetworkResult.Loading(true))
        // The network call is handed to safeApiCall as a lambda, so it starts only after the
        // loading state has gone out. Whatever safeApiCall returns is emitted unchanged, so a
        // collector gets two values when that call returns normally.
        val result = repository.safeApiCall {
            repository.response.api.liveEventSendReaction(articleId, sessionToken, reactionRequest)
        }
        flowCollector.emit(result)
    }
}
