/*
 * Deletes a live event for the current user and collects the outcome into LiveEventViewModel
 * through DeleteLiveEventCollector.
 */
package app.coroutines

import com.mm.expolive.network.responses.LiveEventDeleteResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow
import app.repository.coroutines.deleteLiveEvent
import com.mm.expolive.network.requests.LiveEventDeleteRequest
import com.mm.expolive.viewmodels.LiveEventViewModel

suspend fun DeleteLiveEventCoroutine(
    viewModel: LiveEventViewModel,
    request: LiveEventDeleteRequest
) {
    // If no user is loaded, the fallback token and id are still sent.
    val token = viewModel.user.value?.sessionId ?: ""
    val id = viewModel.user.value?.customerId ?: 0L
    // deleteLiveEvent gets the flow's own collector, so whatever it emits goes straight to
    // DeleteLiveEventCollector.
    flow<NetworkResult<LiveEventDeleteResponse>> { deleteLiveEvent(this, viewModel.liveEventRepository, id, token, request) }.collect(
        DeleteLiveEventCollector(viewModel)
    )
}
