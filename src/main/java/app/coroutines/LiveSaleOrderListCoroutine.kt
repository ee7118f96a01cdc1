/*
 * Fetches a seller's live-sale orders with a caller-supplied token and id, and collects the result
 * into OrderLiveViewModel.
 */
package app.coroutines

import com.mm.expolive.network.responses.LiveSaleOrderListResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow
import app.repository.coroutines.LiveSaleOrderListCall
import com.mm.expolive.network.requests.LiveSaleOrderListRequest
import com.mm.expolive.viewmodels.OrderLiveViewModel

suspend fun LiveSaleOrderListCoroutine(
    viewModel: OrderLiveViewModel,
    token: String,
    id: Long,
    request: LiveSaleOrderListRequest
) {
    // Builds the call object, then invokes it with the flow's collector, so what it emits reaches
    // LiveSaleOrderListCollector.
    flow<NetworkResult<LiveSaleOrderListResponse>> { LiveSaleOrderListCall(
        viewModel.repository, token, id, request
    )(this) }.collect(LiveSaleOrderListCollector(viewModel))
}
