/*
 * Asks the repository to finish a live event for the current user and hands each result to
 * FinishEventCollector.
 */
package app.coroutines

import com.mm.expolive.network.requests.LiveEventFinishRequest
import com.mm.expolive.viewmodels.LiveSellerViewModel
import app.repository.coroutines.liveEventFinish
import kotlinx.coroutines.flow.flowOn

class FinishEventTask(
    private val viewModel: LiveSellerViewModel,
    private val request: LiveEventFinishRequest
) {
    suspend fun run() {
        val repository = viewModel.repository
        // A missing user yields customer id 0 and an empty session id.
        val userId = viewModel.user.value?.customerId ?: 0L
        val sessionId = viewModel.user.value?.sessionId ?: ""
        // Only the upstream call moves to IO; run returns once the flow completes.
        val coroutine = repository.liveEventFinish(sessionId, userId, request).flowOn(kotlinx.coroutines.Dispatchers.IO)
        coroutine.collect(FinishEventCollector(viewModel))
    }
}
