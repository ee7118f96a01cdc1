/*
 * Receives each cart-list network result from the remove-cart flow and writes it unchanged into
 * the cart view model's mutableCartListRefreshResult holder.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.CartListResponse
import com.mm.expolive.viewmodels.CartViewModel
import kotlinx.coroutines.flow.FlowCollector

class RemoveCartCollector(
    private val viewModel: CartViewModel
) : FlowCollector<NetworkResult<CartListResponse>> {
    override suspend fun emit(value: NetworkResult<CartListResponse>) {
        viewModel.mutableCartListRefreshResult.value = value
    }
}
