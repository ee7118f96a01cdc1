/*
 * Sends a password reset request with the current user's session and customer ids, running the
 * request on IO and passing each result to ResetPasswordCollector.
 */
package app.coroutines

import kotlinx.coroutines.flow.flow
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.requests.ResetPasswordRequest
import com.mm.expolive.viewmodels.ForgotPasswordViewModel
import app.repository.coroutines.ResetPasswordCoroutine
import kotlinx.coroutines.flow.flowOn

class ResetPasswordTask(
    private val viewModel: ForgotPasswordViewModel,
    private val request: ResetPasswordRequest
) {
    suspend fun run() {
        val repository = viewModel.repository
        // With no user loaded, the session id is empty and the customer id is 0.
        val sessionId = viewModel.user.value?.sessionId ?: ""
        val userId = viewModel.user.value?.customerId ?: 0L
        // ResetPasswordCoroutine is invoked with the flow builder's collector, so whatever it
        // emits becomes this flow's output; flowOn runs that work on IO.
        val coroutine = flow<NetworkResult<SuccessResponse>> { ResetPasswordCoroutine(repository, sessionId, userId, request)(this) }.flowOn(kotlinx.coroutines.Dispatchers.IO)
        coroutine.collect(ResetPasswordCollector(viewModel))
    }
}
