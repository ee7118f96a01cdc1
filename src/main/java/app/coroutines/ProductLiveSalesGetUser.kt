/*
 * Keeps the live-sales view model's userProfile in step with the data store: invoke collects the
 * user flow, suspending while it emits, and the collector sets every value, null included.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.ProductLiveSalesViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProductLiveSalesGetUser {

    suspend fun invoke(viewModel: ProductLiveSalesViewModel?) {
        viewModel!!.dataStore.getUser().collect(ProductLiveSalesUserCollector(viewModel))
    }

    class ProductLiveSalesUserCollector(val viewModel: ProductLiveSalesViewModel?) : FlowCollector<UserVO?> {
        override suspend fun emit(value: UserVO?) {
            viewModel!!.userProfile.setValue(value)
        }
    }
}
