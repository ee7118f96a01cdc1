package app.coroutines

import app.repository.coroutines.CancelLiveOrderCoroutine
import com.mm.expolive.network.requests.CancelOrderSupplierRequest
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.OrderLiveViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun OrderLiveViewModel.cancelOrderContinuation(orderId:Long){
    // With no user loaded, the supplier and customer ids fall back to 0 and the session id to
    // empty.
    val request = CancelOrderSupplierRequest(orderId, user.value?.supplierId ?:0)
    val sessionId = user.value?.sessionId ?: ""
    val flow = p4.a_2.f(ti.e0_2(CancelLiveOrderCoroutine(
            repository,
        request,
        user.value?.customerId ?: 0,
        sessionId,
        null,
    )),qi.l0_2.b
    )
    // Suspends until the flow completes.
    flow.collect(CancelOrderCollector(this@cancelOrderContinuation))
}
class CancelOrderCollector(
    private val viewModel: OrderLiveViewModel
) : FlowCollector<NetworkResult<CancelOrderSupplierResponse>> {
    override suspend fun emit(value: NetworkResult<CancelOrderSupplierResponse>) {
        viewModel.cancelResult.setValue(value)
    }
}
