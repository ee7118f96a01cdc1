/*
 * Receives each live event detail result from EventDetailTask's flow and stores it in the seller
 * view model's detailResult.
 */
package app.coroutines

import com.mm.expolive.network.responses.LiveEventDetailResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveSellerViewModel
import kotlinx.coroutines.flow.FlowCollector

class EventDetailCollector(
    private val viewModel: LiveSellerViewModel
): FlowCollector<NetworkResult<LiveEventDetailResponse>> {
    override suspend fun emit(value: NetworkResult<LiveEventDetailResponse>) {
        // Runs in the collecting coroutine's context, not on IO.
        viewModel.detailResult.setValue(value)
    }
}
