/*
 * Pipes stored user updates into InvoiceViewModel; invoke suspends until the user flow completes
 * or is cancelled.
 */
package app.coroutines

import com.mm.expolive.viewmodels.InvoiceViewModel

class InvoiceUserCoroutine(private val viewModel: InvoiceViewModel) {
    suspend operator fun invoke() {
        viewModel.dataStore.getUserFlow().collect(InvoiceUserCollector(viewModel))
    }
}
