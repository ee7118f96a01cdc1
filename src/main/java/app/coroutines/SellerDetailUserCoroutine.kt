/*
 * Pipes stored user updates into SellerDetailViewModel's userProfile; invoke suspends until the
 * user flow completes or is cancelled.
 */
package app.coroutines

import com.mm.expolive.viewmodels.SellerDetailViewModel

class SellerDetailUserCoroutine(private val viewModel: SellerDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.dataStore.getUserFlow().collect(SellerDetailUserCollector(viewModel))
    }
}
