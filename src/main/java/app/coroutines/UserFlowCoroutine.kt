/*
 * Collects the data store's user flow into the view model, suspending until that flow completes or
 * is cancelled.
 */
package app.coroutines

import com.mm.expolive.viewmodels.AddressListViewModel

suspend fun UserFlowCoroutine(viewModel: AddressListViewModel){
    viewModel.dataStore.getUserFlow().collect(UserCollector(viewModel))
}
