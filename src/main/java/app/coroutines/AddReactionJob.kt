package app.coroutines

import app.repository.coroutines.AddReactionSuspendLambda
import com.mm.expolive.network.requests.ReactionRequest
import com.mm.expolive.viewmodels.LiveCustomerViewModel
import kotlinx.coroutines.flow.flow

/**
 * Sends one reaction for the stored user; each result (Loading first) goes to actionResult.
 */
suspend fun AddReactionJob(viewModel: LiveCustomerViewModel, request: ReactionRequest) {
    // With no user loaded, the reaction is still sent, with customer id 0 and an empty session id.
    val customerId = viewModel.mutableUser.value?.customerId ?: 0L
    val sessionId = viewModel.mutableUser.value?.sessionId ?: ""
    flow(AddReactionSuspendLambda(viewModel.commentReactionRepository, sessionId, customerId, request))
        .collect { viewModel.mutableActionResult.value = it }
}
