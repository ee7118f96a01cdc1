package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ProductViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductDeleteCollector(private val viewModel: ProductViewModel) : FlowCollector<NetworkResult<*>> {
    /**
     * Each delete result replaces the previous value of secondSuccessResult.
     */
    override suspend fun emit(value: NetworkResult<*>) {
        viewModel.secondSuccessResult.value = value
    }
}
