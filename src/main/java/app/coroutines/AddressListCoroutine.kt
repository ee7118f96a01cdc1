/*
 * Builds the address-list object from the repository, request, session id and customer id, then
 * invokes it to get a flow. Every result of that flow is collected into the view model.
 */
package app.coroutines

import app.repository.coroutines.GetAddressListCoroutine
import com.mm.expolive.network.requests.AddressListRequest
import com.mm.expolive.viewmodels.AddressListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun AddressListCoroutine(viewModel: AddressListViewModel, request: AddressListRequest, sessionId: String, customerId: Long) {
    // flowOn moves only the upstream request work to IO. AddressListCollector's emits run in the
    // caller's context.
    app.repository.coroutines.GetAddressListCoroutine(viewModel.repository, request, sessionId, customerId)()
        .flowOn(Dispatchers.IO)
        .collect(AddressListCollector(viewModel))
}
