/*
 * Receives live-event detail results from the fetch flow and assigns each one to
 * mutableLiveEventDetailResult on the customer view model, keeping only the latest.
 */
package app.coroutines

import com.mm.expolive.network.responses.LiveEventDetailResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveCustomerViewModel
import kotlinx.coroutines.flow.FlowCollector

class LiveEventDetailCollector(
    private val viewModel: LiveCustomerViewModel
) : FlowCollector<NetworkResult<LiveEventDetailResponse>> {

    override suspend fun emit(value: NetworkResult<LiveEventDetailResponse>) {
        viewModel.mutableLiveEventDetailResult.value = value
    }

}
