/*
 * Pipes stored user updates into CheckoutViewModel; invoke suspends until the user flow completes
 * or is cancelled.
 */
package app.coroutines

import com.mm.expolive.viewmodels.CheckoutViewModel

class CheckoutUserCoroutine(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke() {
        viewModel.dataStore.getUserFlow().collect(CheckoutUserCollector(viewModel))
    }
}
