/*
 * Loads the sale order list for one live session and pushes it to a flow collector. The call goes
 * through an OrderLiveRepository.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.LiveSaleOrderListResponse
import com.mm.expolive.network.requests.LiveSaleOrderListRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class LiveSaleOrderListCall(
    private val repository: OrderLiveRepository,
    private val sessionKey: String,
    private val liveId: Long,
    private val request: LiveSaleOrderListRequest
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<LiveSaleOrderListResponse>>) {
        // Loading is emitted before the suspend call starts, so a collector can react while
        // getLiveSaleOrderList runs.
        collector.emit(NetworkResult.Loading(true))
        val response = repository.safeApiCall {
            repository.service.api.getLiveSaleOrderList(liveId, sessionKey, request)
        }
        // Whatever safeApiCall returns is passed on as the second value.
        collector.emit(response)
    }
}
