/*
 * Loads one order's details and reports them to a flow collector: a loading state, then the result
 * of getOrderDetail as returned by safeApiCall on the wrapped service.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.OrderDetailResponse
import com.mm.expolive.network.requests.OrderDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailCoroutine(
    private val repository: OrderDetailResponse2,
    private val authToken:String,
    private val orderId:String,
    private val orderRequest: OrderDetailRequest
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<OrderDetailResponse>>) {
        // Emitted before the network call; if safeApiCall throws, this loading state is the only
        // value the collector receives.
        collector.emit(NetworkResult.Loading(true))
        val result = repository.safeApiCall {
           repository.service.api.getOrderDetail(authToken,orderId,orderRequest)
        }
        collector.emit(result)
    }
}
