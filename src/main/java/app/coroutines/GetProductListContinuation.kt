/*
 * Requests the live event product list for the current LiveCustomerViewModel user.
 * LiveEventProductListCall runs on the IO dispatcher, and each emitted result is posted to
 * mutableLiveEventProductListResult through GetProductListCollector.
 */
package app.coroutines

import app.repository.coroutines.LiveEventProductListCall
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import com.mm.expolive.network.requests.LiveEventProductListRequest
import com.mm.expolive.network.responses.LiveEventProductListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveCustomerViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun LiveCustomerViewModel.getProductListContinuation(liveEventProductListRequest: LiveEventProductListRequest){
    // With no user loaded, the customer id becomes 0L and the request is still sent.
    val customerId = mutableUser.value?.customerId ?: 0L
    // The customer id is captured before the flow is built. The session id, by contrast, is read
    // from mutableUser when the flow body starts.
    val flow = flow<NetworkResult<LiveEventProductListResponse>> { LiveEventProductListCall(repository, mutableUser.value?.sessionId ?: "", customerId, liveEventProductListRequest)(this) }.flowOn(Dispatchers.IO)
    flow.collect(GetProductListCollector(this@getProductListContinuation))
}
class GetProductListCollector(
    private val viewModel: LiveCustomerViewModel
) : FlowCollector<NetworkResult<LiveEventProductListResponse>> {
    override suspend fun emit(value: NetworkResult<LiveEventProductListResponse>) {
        viewModel.mutableLiveEventProductListResult.setValue(value)
    }
}
