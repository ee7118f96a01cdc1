/*
 * Turns one order-list request into two emissions on a flow collector: a loading marker, then the
 * result of running the request through the repository's safeApiCall. The nested call class only
 * holds the arguments, and its invoke is passed as a bound reference, so the request is not sent
 * until safeApiCall calls it.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.LiveEventOrderListResponse
import com.mm.expolive.network.requests.LiveEventOrderListRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class CartListCoroutine(
    private val repository: OrderLiveRepository,
    private val accessToken: String,
    private val storeId: Long,
    private val request: LiveEventOrderListRequest,

    ) {
    suspend operator fun invoke(flowCollector: FlowCollector<NetworkResult<LiveEventOrderListResponse>>) {
        flowCollector.emit(NetworkResult.Loading(true))
        val cartList = repository.safeApiCall(
            CartListApiCall(
                repository,
                accessToken,
                storeId,
                request
            )::invoke
        )
        flowCollector.emit(cartList)
    }

    class CartListApiCall(
        private val repository: OrderLiveRepository,
        private val accessToken: String,
        private val storeId: Long,
        private val request: LiveEventOrderListRequest,
    ) {
        /**
         * Arguments go positionally, as store id, then token, then request body.
         */
        suspend operator fun invoke() =
            repository.service.api.getLiveEventOrders(storeId, accessToken, request)
    }
}
