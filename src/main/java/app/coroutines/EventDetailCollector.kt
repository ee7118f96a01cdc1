package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveSellerViewModel
import kotlinx.coroutines.flow.FlowCollector

class EventDetailCollector(
    private val viewModel: LiveSellerViewModel
): FlowCollector<NetworkResult<*>> {
    override suspend fun emit(value: NetworkResult<*>) {
        viewModel.detailResult.setValue(value)
    }
}
