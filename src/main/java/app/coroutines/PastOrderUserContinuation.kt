/*
 * Mirrors the stored user flow into the past order view model's userProfile while collection runs.
 */
package app.coroutines

import com.mm.expolive.viewmodels.PastOrderViewModel

internal suspend fun PastOrderUserContinuation(viewModel: PastOrderViewModel) =
    viewModel.dataStore.getUserFlow().collect(PastOrderUserCollector(viewModel))
