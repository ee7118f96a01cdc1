/*
 * Fetches a live event's detail with the current user's credentials and hands each result to
 * EventDetailCollector.
 */
package app.coroutines

import com.mm.expolive.network.requests.LiveEventDetailRequest
import com.mm.expolive.viewmodels.LiveSellerViewModel
import app.repository.coroutines.liveEventDetail
import kotlinx.coroutines.flow.flowOn

class EventDetailTask(
    private val viewModel: LiveSellerViewModel,
    private val request: LiveEventDetailRequest
) {
    suspend fun run() {
        val repository = viewModel.repository
        // With no user loaded, the customer id falls back to 0 and the session id to an empty
        // string.
        val userId = viewModel.user.value?.customerId ?: 0L
        val sessionId = viewModel.user.value?.sessionId ?: ""
        // flowOn moves only the repository work to IO; collection stays in the caller's context,
        // and run returns once the flow completes.
        val coroutine = repository.liveEventDetail(sessionId, userId, request).flowOn(kotlinx.coroutines.Dispatchers.IO)
        coroutine.collect(EventDetailCollector(viewModel))
    }
}
