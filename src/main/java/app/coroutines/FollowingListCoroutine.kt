package app.coroutines

import app.repository.coroutines.FollowingViewMoreSuspend
import com.mm.expolive.viewmodels.ViewMoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun FollowingListCoroutine(viewModel: ViewMoreViewModel) {
    // Without a user, an empty session id and customer id 0 are still sent.
    app.repository.coroutines.FollowingViewMoreSuspend(viewModel.user.value?.sessionId ?: "", viewModel.user.value?.customerId ?: 0L)
        .flowOn(Dispatchers.IO)
        .collect(FollowingListCollector(viewModel))
}
