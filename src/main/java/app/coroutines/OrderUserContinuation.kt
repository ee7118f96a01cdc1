/*
 * Mirrors the stored user flow into the order view model's user until collection ends.
 */
package app.coroutines

import com.mm.expolive.viewmodels.OrderLiveViewModel

internal suspend fun OrderUserContinuation(viewModel: OrderLiveViewModel){
    viewModel.dataStore.getUserFlow()
        .collect(OrderUserCollector(viewModel))
}
