package app.coroutines

import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.OrderDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderCollector(private val viewModel: OrderDetailViewModel) :
    FlowCollector<NetworkResult<CancelOrderSupplierResponse>> {

    /**
     * Runs on the collecting coroutine, not IO; each result replaces the previous cancelResult.
     */
    override suspend fun emit(value: NetworkResult<CancelOrderSupplierResponse>) {
        viewModel.cancelResult.value = value
    }

}
