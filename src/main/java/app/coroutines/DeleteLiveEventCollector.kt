/*
 * Stores each delete-live-event result from the flow in LiveEventViewModel.deleteResult, replacing
 * the previous value so observers see only the latest.
 */
package app.coroutines

import com.mm.expolive.network.responses.LiveEventDeleteResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveEventViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeleteLiveEventCollector(private val viewModel: LiveEventViewModel) : FlowCollector<NetworkResult<LiveEventDeleteResponse>> {

    override suspend fun emit(networkResult: NetworkResult<LiveEventDeleteResponse>) {
        viewModel.deleteResult.value = networkResult
    }
}
