/*
 * Receives each item-list network result emitted by a flow and writes it straight into the product
 * view model's itemListResult holder, unchanged.
 */
package app.coroutines

import com.mm.expolive.network.responses.ItemListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ProductViewModel
import kotlinx.coroutines.flow.FlowCollector

class EstimateDataCollector(
    private val viewModel: ProductViewModel
) : FlowCollector<NetworkResult<ItemListResponse>> {
    override suspend fun emit(value: NetworkResult<ItemListResponse>) {
        viewModel.itemListResult.value = value
    }
}
