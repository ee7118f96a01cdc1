/*
 * Starts a live event through the view model's liveEventRepository and posts each NetworkResult
 * into startResult. Credentials come from the currently cached user, read once before the request
 * is made.
 */
package app.coroutines

import com.mm.expolive.network.requests.LiveEventStartRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveEventViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.repository.coroutines.startLiveEvent
import com.mm.expolive.network.responses.LiveEventStartResponse

class LiveEventStartTask(
    private val viewModel: LiveEventViewModel,
    private val request: LiveEventStartRequest,
) {
    /**
     * postValue lets emit run off the main thread; if several results are posted before the main
     * thread runs, observers see only the latest.
     */
    private class LiveEventStartCollector(private val viewModel: LiveEventViewModel) : FlowCollector<NetworkResult<LiveEventStartResponse>> {
        override suspend fun emit(value: NetworkResult<LiveEventStartResponse>) {
            viewModel.startResult.postValue(value)
        }
    }

    suspend fun invoke() {
        val repository = viewModel.liveEventRepository
        val sessionId = viewModel.user.value?.sessionId ?: ""
        val customerId = viewModel.user.value?.customerId ?: 0L

        // The request itself runs on the IO dispatcher
        flow<NetworkResult<LiveEventStartResponse>> {
            // Passing the outer collector forwards every emission of the repository flow unchanged
            // into the outer flow.
            repository.startLiveEvent(sessionId, customerId, request).collect(this)
        }.flowOn(Dispatchers.IO).collect(LiveEventStartCollector(viewModel))
    }
}
