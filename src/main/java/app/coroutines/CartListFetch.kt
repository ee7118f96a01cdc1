/*
 * Loads the cart list for a session and customer and publishes each network result on the cart
 * view model. invoke builds the repository flow, runs it on the IO dispatcher and hands every
 * emission to the nested collector.
 */
package app.coroutines

import app.repository.coroutines.CartListFlow
import com.mm.expolive.network.responses.CartListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.CartViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class CartListFetch {

    suspend fun invoke(viewModel: CartViewModel?, sessionId: String, customerId: Long) {

        // flowOn moves only the upstream flow to IO. Collection, and so setValue, stays in the
        // caller's coroutine context.
        CartListFlow(viewModel!!.repository, sessionId, customerId)().flowOn(Dispatchers.IO)
            .collect(CartListCollector(viewModel))
    }

    class CartListCollector(
        val viewModel: CartViewModel?
    ) :
        FlowCollector<NetworkResult<CartListResponse>?> {
        override suspend fun emit(value: NetworkResult<CartListResponse>?) {
            viewModel!!.mutableCartListResult.setValue(value)
        }
    }
}
