/*
 * Fetches the live event order list and publishes the outcome. CartListCoroutine runs inside a
 * flow on the IO dispatcher. GetCartListCollector then receives each NetworkResult and stores it
 * in the view model's eventOrdersResult, which observers read.
 */
package app.coroutines

import app.repository.coroutines.CartListCoroutine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import com.mm.expolive.network.requests.LiveEventOrderListRequest
import com.mm.expolive.network.responses.LiveEventOrderListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.OrderLiveViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun OrderLiveViewModel.getCartListContinuation(sessionId:String,customerId:Long,eventOrderListRequest:LiveEventOrderListRequest){
    // The call returns only after the flow completes. Until then it suspends the caller.
    val flow = flow<NetworkResult<LiveEventOrderListResponse>> { CartListCoroutine(repository, sessionId, customerId, eventOrderListRequest)(this) }.flowOn(Dispatchers.IO)
    flow.collect(GetCartListCollector(this@getCartListContinuation))
}
class GetCartListCollector(
    private val viewModel: OrderLiveViewModel
) : FlowCollector<NetworkResult<LiveEventOrderListResponse>> {
    override suspend fun emit(value: NetworkResult<LiveEventOrderListResponse>) {
        // This runs in the collecting coroutine's context, because flowOn moves only the upstream
        // work to IO.
        viewModel.eventOrdersResult.setValue(value)
    }
}
