package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.OrderLiveViewModel
import kotlinx.coroutines.flow.FlowCollector

class LiveSaleOrderListCollector(private val viewModel: OrderLiveViewModel) : FlowCollector<NetworkResult<*>> {

    /**
     * Each emission replaces saleOrdersResult, so observers see only the latest state.
     */
    override suspend fun emit(networkResult: NetworkResult) {
        viewModel.saleOrdersResult.value = networkResult
    }
}
