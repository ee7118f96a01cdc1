/*
 * Flow collector that stores each emitted result of adding a product from live in
 * ProductWithSupplierViewModel.successResult, overwriting the earlier value.
 */
package app.coroutines

import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ProductWithSupplierViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductAddFromLiveCollector(private val viewModel: ProductWithSupplierViewModel) : FlowCollector<NetworkResult<SuccessResponse>> {
    override suspend fun emit(value: NetworkResult<SuccessResponse>) {
        viewModel.successResult.value = value
    }
}
