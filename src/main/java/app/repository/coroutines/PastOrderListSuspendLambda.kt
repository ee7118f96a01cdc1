/*
 * Supplies a flow body that fetches the user's order history, filtered by an order status string
 * and a request object.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.PastOrderResponse
import com.mm.expolive.network.requests.PastOrderRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class PastOrderListSuspendLambda(
    private val repository: PastOrderRepository,
    private val userToken: String,
    private val orderStatus: String,
    private val pastOrderRequest: PastOrderRequest
) : suspend (FlowCollector<NetworkResult<PastOrderResponse>>) -> Unit {

    // Emits a loading state, then the result of the past-order list API call
    override suspend fun invoke(flowCollector: FlowCollector<NetworkResult<PastOrderResponse>>) {
        // Loading comes first so a collector can show progress before the call suspends. The
        // request fields are fixed at construction, so every invocation repeats the same query.
        flowCollector.emit(NetworkResult.Loading(true))
        val result = repository.safeApiCall {
            repository.response.api.getOrderHistory(userToken, orderStatus, pastOrderRequest)
        }
        flowCollector.emit(result)
    }
}
