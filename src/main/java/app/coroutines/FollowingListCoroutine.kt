/*
 * Extension that loads the following list for the view model's current user and delivers every
 * result to FollowingListCollector.
 */
package app.coroutines

import app.repository.coroutines.FollowingViewMoreSuspend
import kotlinx.coroutines.flow.flow
import com.mm.expolive.viewmodels.ViewMoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun ViewMoreViewModel.followingListCoroutine() {
    val viewModel = this
    // invoke receives the flow builder's collector, so whatever that object emits becomes this
    // flow's values. A missing user gives an empty session id and customer id 0.
    flow { FollowingViewMoreSuspend(viewModel.repository, viewModel.user.value?.sessionId ?: "", viewModel.user.value?.customerId ?: 0L).invoke(this) }
        .flowOn(Dispatchers.IO)
        .collect(FollowingListCollector(viewModel))
}
