/*
 * Copies each user emitted by the data store into userProfile, suspending until that flow ends.
 */
package app.coroutines

import com.mm.expolive.viewmodels.PreviousLiveSaleListViewModel

suspend fun previousLiveSaleUserJob(viewModel: PreviousLiveSaleListViewModel) {
    viewModel.dataStore.getUserFlow().collect {
        viewModel.userProfile.value = it
    }
}
