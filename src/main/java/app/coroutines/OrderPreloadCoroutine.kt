/*
 * Runs the checkout order preload: a repository-level producer emits into a cold flow, and each
 * result reaches the view model through OrderPreloadCollector, with session and customer ids
 * supplied by the caller.
 */
package app.coroutines

import com.mm.expolive.network.responses.OrderPreloadResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow
import com.mm.expolive.network.requests.OrderPreloadRequest
import com.mm.expolive.viewmodels.CheckoutViewModel

class OrderPreloadCoroutine(
    private val viewModel: CheckoutViewModel,
    private val request: OrderPreloadRequest,
    private val sessionId: String,
    private val customerId: Long
) {
    suspend operator fun invoke() {
        // Fully qualified because the producer shares this class's simple name; passing this hands
        // it the flow's collector to emit into.
        flow<NetworkResult<OrderPreloadResponse>> { app.repository.coroutines.OrderPreloadCoroutine(viewModel.repository, request, sessionId, customerId)(this) }
            .collect(OrderPreloadCollector(viewModel))
    }
}
