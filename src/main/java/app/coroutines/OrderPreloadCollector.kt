/*
 * Flow collector that stores every emitted order preload result in
 * CheckoutViewModel.mutableOrderPreloadResult, each replacing the last, so observers see every
 * result the producer emits.
 */
package app.coroutines

import com.mm.expolive.network.responses.OrderPreloadResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector

class OrderPreloadCollector(private val viewModel: CheckoutViewModel) : FlowCollector<NetworkResult<OrderPreloadResponse>> {
    override suspend fun emit(value: NetworkResult<OrderPreloadResponse>) {
        viewModel.mutableOrderPreloadResult.value = value
    }
}
