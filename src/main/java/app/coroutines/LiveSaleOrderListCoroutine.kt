package app.coroutines

import com.mm.expolive.network.requests.LiveSaleOrderListRequest
import com.mm.expolive.viewmodels.OrderLiveViewModel

suspend fun LiveSaleOrderListCoroutine(
    viewModel: OrderLiveViewModel,
    token: String,
    id: Long,
    request: LiveSaleOrderListRequest
) {
    // Token and id are passed as given; suspends until the order list flow completes.
    viewModel.repository.getLiveSaleOrderList(
        token, id, request
    ).collect(LiveSaleOrderListCollector(viewModel))
}
