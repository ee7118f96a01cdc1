/*
 * Copies every user the data store emits into LiveEventViewModel.user.
 */
package app.coroutines

import com.mm.expolive.viewmodels.LiveEventViewModel

suspend fun GetUserCoroutine(
    viewModel: LiveEventViewModel
) {
    viewModel.dataStore.getUserFlow().collect(
        GetUserCollector(viewModel)
    )
}
