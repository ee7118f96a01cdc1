/*
 * Cancels a live order. It builds the cancel request from the view model's current user, runs
 * CancelLiveOrderCoroutine inside a flow on the IO dispatcher, and hands each emitted result to
 * CancelOrderCollector.
 */
package app.coroutines

import app.repository.coroutines.CancelLiveOrderCoroutine
import com.mm.expolive.network.requests.CancelOrderSupplierRequest
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.OrderLiveViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun OrderLiveViewModel.cancelOrderContinuation(orderId:Long){
    val request = CancelOrderSupplierRequest(orderId, user.value?.supplierId ?:0)
    val sessionId = user.value?.sessionId ?: ""
    // The coroutine object is invoked with the flow's own collector, so its emissions reach the
    // collector. The customer id is read from user inside the flow body, when collection starts,
    // and is 0 if no user is loaded.
    val flow = flow<NetworkResult<CancelOrderSupplierResponse>> { CancelLiveOrderCoroutine(repository, request, user.value?.customerId ?: 0, sessionId)(this) }.flowOn(Dispatchers.IO)
    flow.collect(CancelOrderCollector(this@cancelOrderContinuation))
}
