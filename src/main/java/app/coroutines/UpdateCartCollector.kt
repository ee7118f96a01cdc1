/*
 * Receives each update-cart network result emitted by a flow and writes it unchanged into the cart
 * view model's mutableUpdateCartResult holder.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.UpdateCartResponse
import com.mm.expolive.viewmodels.CartViewModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateCartCollector(
    private val viewModel: CartViewModel
) : FlowCollector<NetworkResult<UpdateCartResponse>> {
    override suspend fun emit(value: NetworkResult<UpdateCartResponse>) {
        viewModel. mutableUpdateCartResult.value = value
    }
}
