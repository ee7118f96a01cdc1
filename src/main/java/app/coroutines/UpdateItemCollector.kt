/*
 * Stores each item-update result from the flow in CreateProductViewModel.mutableItemUpdateResult,
 * replacing the previous value so observers see only the latest.
 */
package app.coroutines

import com.mm.expolive.network.responses.ItemUpdateResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.CreateProductViewModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateItemCollector(
    private val viewModel: CreateProductViewModel
): FlowCollector<NetworkResult<ItemUpdateResponse>> {

    override suspend fun emit(value: NetworkResult<ItemUpdateResponse>) {
        viewModel.mutableItemUpdateResult.value = value
    }
}
