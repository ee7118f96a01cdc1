/*
 * Stores each result of an address removal, emitted by RemoveAddressTask's flow, in the address
 * list view model's mutableSuccessResult.
 */
package app.coroutines

import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.AddressListViewModel
import kotlinx.coroutines.flow.FlowCollector

class RemoveAddressCollector(private val viewModel: AddressListViewModel): FlowCollector<NetworkResult<SuccessResponse>> {
    override suspend fun emit(value: NetworkResult<SuccessResponse>) {
        viewModel.mutableSuccessResult.setValue(value)
    }
}
