/*
 * Requests the seller dashboard from the view model's repository with the cached user's
 * credentials and posts every NetworkResult into mutableDashboardResult. The repository flow runs
 * upstream on the IO dispatcher while the collector runs in the caller's context.
 */
package app.coroutines

import com.mm.expolive.network.requests.SellerDashboardRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.DashboardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.mm.expolive.network.responses.SellerDashboardResponse

class DashboardFetchTask(
    private val viewModel: DashboardViewModel,
    private val request: SellerDashboardRequest,
) {
    private class DashboardResultCollector(private val viewModel: DashboardViewModel) : FlowCollector<NetworkResult<SellerDashboardResponse>> {
        override suspend fun emit(value: NetworkResult<SellerDashboardResponse>) {
            viewModel.mutableDashboardResult.postValue(value)
        }
    }

    suspend fun invoke() {
        val repository = viewModel.repository
        // With no user loaded yet, an empty session id and customer id 0 are sent rather than the
        // call being skipped.
        val sessionId = viewModel.user.value?.sessionId ?: ""
        val customerId = viewModel.user.value?.customerId ?: 0L

        repository.getDashboard(sessionId, customerId, request).flowOn(Dispatchers.IO).collect(DashboardResultCollector(viewModel))
    }

}
