/*
 * Stores each live-sale order list result from the flow in OrderLiveViewModel.saleOrdersResult,
 * replacing the previous value so observers see only the latest.
 */
package app.coroutines

import com.mm.expolive.network.responses.LiveSaleOrderListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.OrderLiveViewModel
import kotlinx.coroutines.flow.FlowCollector

class LiveSaleOrderListCollector(private val viewModel: OrderLiveViewModel) : FlowCollector<NetworkResult<LiveSaleOrderListResponse>> {

    override suspend fun emit(networkResult: NetworkResult<LiveSaleOrderListResponse>) {
        viewModel.saleOrdersResult.value = networkResult
    }
}
