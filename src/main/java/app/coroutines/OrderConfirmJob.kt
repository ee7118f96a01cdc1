package app.coroutines

import app.repository.coroutines.OrderConfirmCoroutine
import com.mm.expolive.network.requests.OrderConfirmRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.OrderConfirmResponse
import com.mm.expolive.viewmodels.CheckoutViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Sends the order confirm request with the caller's session and customer ids; each result (Loading
 * first) goes to orderConfirmResult.
 */
@Suppress("UNCHECKED_CAST")
suspend fun OrderConfirmJob(viewModel: CheckoutViewModel, request: OrderConfirmRequest, sessionId: String, customerId: Long) {
    flow<Any> {
        OrderConfirmCoroutine(viewModel.repository, request, sessionId, customerId)(this)
    }.flowOn(Dispatchers.IO).collect { viewModel.mutableOrderConfirmResult.value = it as NetworkResult<OrderConfirmResponse> }
}
