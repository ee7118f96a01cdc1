/*
 * Sends an order confirmation and reports it through a flow collector: a loading marker first,
 * then the value safeApiCall returns from running the nested call.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.OrderConfirmRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class OrderConfirmCoroutine(
    private val repository: ApiServiceHolder,
    private val request: OrderConfirmRequest,
    private val accessToken: String,
    private val storeId: Long,

    ) {
    /**
     * The collector is typed Any, so code collecting this flow gets untyped values and must check
     * which kind of result each one is.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Any>) {
        flowCollector.emit(NetworkResult.Loading(true))

        val confirm =
            repository.safeApiCall(OrderConfirmApiCall(repository, request, accessToken, storeId)::invoke)
        flowCollector.emit(confirm)
    }

    class OrderConfirmApiCall(
        private val repository: ApiServiceHolder,
        private val request: OrderConfirmRequest,
        private val accessToken: String,
        private val storeId: Long,

        ) {
        suspend operator fun invoke() =
            repository.service.api.orderConfirm(storeId, accessToken, request)
    }
}
