/*
 * Extension that fetches the popular list on the IO dispatcher with the current user's session id
 * and customer id, which are empty and 0 when absent. Results are fed to PopularListCollector.
 */
package app.coroutines

import app.repository.coroutines.getPopularViewMore
import com.mm.expolive.viewmodels.ViewMoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun ViewMoreViewModel.popularListCoroutine() {
    val viewModel = this
    viewModel.repository.getPopularViewMore(viewModel.user.value?.sessionId ?: "", viewModel.user.value?.customerId ?: 0L)
        .flowOn(Dispatchers.IO)
        .collect(PopularListCollector(viewModel))
}
