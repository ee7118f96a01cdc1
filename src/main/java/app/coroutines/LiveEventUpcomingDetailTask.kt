/*
 * Fetches upcoming live event detail for the cached user and hands results to the view model's
 * upcomingDetail LiveData. The customer id and session id are read once, before the flow starts,
 * so a later user change does not affect this call.
 */
package app.coroutines

import com.mm.expolive.network.requests.UpcomingDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveEventViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.repository.coroutines.getUpcomingDetail
import com.mm.expolive.network.responses.UpcomingDetailResponse

class LiveEventUpcomingDetailTask(
    private val viewModel: LiveEventViewModel,
    private val request: UpcomingDetailRequest,
) {
    private class LiveEventUpcomingCollector(private val viewModel: LiveEventViewModel) : FlowCollector<NetworkResult<UpcomingDetailResponse>> {
        override suspend fun emit(value: NetworkResult<UpcomingDetailResponse>) {
            viewModel.upcomingDetail.postValue(value)
        }
    }

    suspend fun invoke() {
        val repository = viewModel.liveEventRepository
        // A missing user falls back to customer 0 and an empty session, and getUpcomingDetail
        // takes the customer id before the session id.
        val customerId = viewModel.user.value?.customerId ?: 0L
        val sessionId = viewModel.user.value?.sessionId ?: ""

        flow<NetworkResult<UpcomingDetailResponse>> {
            getUpcomingDetail(repository, customerId, sessionId, request)
        }.flowOn(Dispatchers.IO).collect(LiveEventUpcomingCollector(viewModel))
    }
}
