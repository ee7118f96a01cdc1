package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveCustomerViewModel
import kotlinx.coroutines.flow.FlowCollector

class LiveEventDetailCollector(
    private val viewModel: LiveCustomerViewModel
) : FlowCollector<NetworkResult<*>> {

    /**
     * Runs in the collector's context, not IO; each result replaces mutableLiveEventDetailResult.
     */
    override suspend fun emit(value: NetworkResult<*>) {
        viewModel.mutableLiveEventDetailResult.value = value
    }

}
