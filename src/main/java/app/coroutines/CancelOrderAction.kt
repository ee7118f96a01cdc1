/*
 * Sends an order cancellation for the view model's current user and hands each result to
 * CancelOrderCollector; the call suspends until the flow completes.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import app.repository.coroutines.CancelOrderFetch
import com.mm.expolive.network.requests.CancelOrderSupplierRequest
import com.mm.expolive.viewmodels.OrderDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// 주문 취소 API 호출하기
suspend fun OrderDetailViewModel.CancelOrderAction(orderId: Long) {

    // Ids fall back to 0 when user is null. flowOn moves only this upstream fetch onto IO, so
    // collection stays in the caller's context.
    val flow = flow<NetworkResult<CancelOrderSupplierResponse>> { CancelOrderFetch(
            repository,
            CancelOrderSupplierRequest(
                orderId = orderId,
                supplierId = user.value?.supplierId ?: 0
            ),
            user.value?.customerId ?: 0,
            user.value?.sessionId ?: ""
        )(this) }.flowOn(Dispatchers.IO)

    flow.collect(
        CancelOrderCollector(
            this
        )
    )


}
