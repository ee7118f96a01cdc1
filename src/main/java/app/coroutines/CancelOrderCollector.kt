package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.CurrentOrderViewModel
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderCollector(private val viewModel: CurrentOrderViewModel) : FlowCollector<NetworkResult<*>> {

    /**
     * Each emission overwrites mutableCancelOrderResult; earlier results are dropped.
     */
    override suspend fun emit(networkResult: NetworkResult<*>) {
        viewModel.mutableCancelOrderResult.value = networkResult
    }
}
