/*
 * Copies each item-creation result emitted by the create flow into the view model's
 * mutableItemCreateResult, so the latest emission replaces any earlier one.
 */
package app.coroutines

import com.mm.expolive.network.responses.ItemCreateResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.CreateProductViewModel
import kotlinx.coroutines.flow.FlowCollector

class CreateItemCollector (private val viewModel: CreateProductViewModel) : FlowCollector<NetworkResult<ItemCreateResponse>> {

    override suspend fun emit(value: NetworkResult<ItemCreateResponse>) {
        viewModel.mutableItemCreateResult.value = value
    }

}
