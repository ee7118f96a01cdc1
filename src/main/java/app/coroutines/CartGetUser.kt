/*
 * Copies the stored user into a cart view model: invoke collects the data store's user flow, and
 * the nested collector writes every emitted value, null included, into mutableUser.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.CartViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class CartGetUser {

    suspend fun invoke(viewModel: CartViewModel?) {
        viewModel!!.dataStore.getUser().collect(CartUserCollector(viewModel))
    }


    class CartUserCollector(val viewModel: CartViewModel?) : FlowCollector<UserVO?> {
        override suspend fun emit(value: UserVO?) {
            viewModel!!.mutableUser.setValue(value)
        }
    }
}
