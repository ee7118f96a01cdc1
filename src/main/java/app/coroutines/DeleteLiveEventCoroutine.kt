package app.coroutines

import com.mm.expolive.network.requests.LiveEventDeleteRequest
import com.mm.expolive.viewmodels.LiveEventViewModel

suspend fun DeleteLiveEventCoroutine(
    viewModel: LiveEventViewModel,
    request: LiveEventDeleteRequest
) {
    // With no user loaded, the request still goes out with an empty token and id 0.
    val token = viewModel.user.value?.sessionId ?: ""
    val id = viewModel.user.value?.customerId ?: 0L
    viewModel.liveEventRepository.deleteLiveEvent(token, id, request).collect(
        DeleteLiveEventCollector(viewModel)
    )
}
