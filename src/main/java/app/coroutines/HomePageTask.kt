/*
 * Loads the home page for the current user, running HomeFlow's upstream work on IO and storing
 * each result through HomePageCollector.
 */
package app.coroutines

import com.mm.expolive.viewmodels.HomeViewModel
import app.repository.coroutines.HomeFlow
import kotlinx.coroutines.flow.flowOn

class HomePageTask(private val viewModel: HomeViewModel) {
    suspend fun run() {
        val repository = viewModel.repository
        val userId = viewModel.mutableUser.value?.customerId ?: 0L
        val sessionId = viewModel.mutableUser.value?.sessionId ?: ""
        // HomeFlow is built and then invoked to get its flow, and it takes the user id before the
        // session id, unlike the repository calls in the other tasks.
        val coroutine = HomeFlow(repository, userId, sessionId)().flowOn(kotlinx.coroutines.Dispatchers.IO)
        coroutine.collect(HomePageCollector(viewModel))
    }
}
