/*
 * Stores each supplier product result from the flow in SellerViewModel.supplierProductResult,
 * replacing the previous value so observers see only the latest.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SupplierProductResponse
import com.mm.expolive.viewmodels.SellerViewModel
import kotlinx.coroutines.flow.FlowCollector

class SupplierInfoCollector(private val viewModel: SellerViewModel) : FlowCollector<NetworkResult<SupplierProductResponse>> {

    override suspend fun emit(networkResult: NetworkResult<SupplierProductResponse>) {
        viewModel.supplierProductResult.value = networkResult
    }
}
