/*
 * Mirrors the stored user into the invoice detail view model: invoke collects the data store's
 * user flow and sets each emission, null included, on user, which InvoiceDetailFetch reads for its
 * ids.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.InvoiceDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class InvoiceDetailGetUser {

    suspend fun invoke(viewModel: InvoiceDetailViewModel?) {
        viewModel!!.dataStore.getUser().collect(InvoiceDetailUserCollector(viewModel))
    }

    class InvoiceDetailUserCollector(val viewModel: InvoiceDetailViewModel?) : FlowCollector<UserVO?> {
        override suspend fun emit(value: UserVO?) {
            viewModel!!.user.setValue(value)
        }
    }
}
