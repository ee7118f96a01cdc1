package app.coroutines

import com.mm.expolive.network.requests.SellerDashboardRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.DashboardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.repository.coroutines.SellerDashboardFlow

class DashboardFetchTask(
    private val viewModel: DashboardViewModel,
    private val request: SellerDashboardRequest,
) {
    private class DashboardResultCollector(private val viewModel: DashboardViewModel) : FlowCollector<NetworkResult<*>> {
        override suspend fun emit(value: NetworkResult<*>) {
            viewModel.dashboardResult.postValue(value)
        }
    }

    suspend fun invoke() {
        val repository = viewModel.dashboardRepository
        val sessionId = viewModel.user.value?.sessionId ?: ""
        // Without a user, an empty session id and customer id 0 are sent rather than aborting the
        // request.
        val customerId = viewModel.user.value?.customerId ?: 0L

        // flowOn moves only this request block to IO; the collector posting the result stays on
        // the caller's dispatcher.
        flow<NetworkResult> {
            SellerDashboardFlow(repository, sessionId, customerId, request).invoke(this)
        }.flowOn(Dispatchers.IO).collect(DashboardResultCollector(viewModel))
    }

}
