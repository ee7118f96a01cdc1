/*
 * Receives each result of ending a live event from FinishEventTask's flow and stores it in the
 * seller view model's finishResult.
 */
package app.coroutines

import com.mm.expolive.network.responses.LiveEventFinishResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveSellerViewModel
import kotlinx.coroutines.flow.FlowCollector

class FinishEventCollector(
    private val viewModel: LiveSellerViewModel
): FlowCollector<NetworkResult<LiveEventFinishResponse>> {
    override suspend fun emit(value: NetworkResult<LiveEventFinishResponse>) {
        viewModel.finishResult.setValue(value)
    }
}
