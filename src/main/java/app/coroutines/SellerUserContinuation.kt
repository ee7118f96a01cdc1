/*
 * Mirrors the stored user flow into the seller view model's userProfile while collection runs.
 */
package app.coroutines

import com.mm.expolive.viewmodels.SellerViewModel

internal suspend fun SellerUserContinuation(viewModel: SellerViewModel) = viewModel.dataStore.getUserFlow().collect(
    SellerUserCollector(viewModel)
)
