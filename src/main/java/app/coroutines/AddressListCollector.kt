/*
 * Stores each address-list network result in the view model's mutableAddressListResult, replacing
 * the previous one. AddressListCoroutine supplies the values by collecting into it.
 */
package app.coroutines

import com.mm.expolive.network.responses.AddressListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.AddressListViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddressListCollector(private val viewModel: AddressListViewModel) :
    FlowCollector<NetworkResult<AddressListResponse>> {
    override suspend fun emit(value: NetworkResult<AddressListResponse>) {
        viewModel.mutableAddressListResult.value = value
    }
}
