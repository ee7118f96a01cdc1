/*
 * Removes an address using credentials the caller passes in, rather than reading them from the
 * view model, and routes each result to RemoveAddressCollector.
 */
package app.coroutines

import com.mm.expolive.network.requests.RemoveAddressRequest
import com.mm.expolive.viewmodels.AddressListViewModel
import app.repository.coroutines.removeAddress
import kotlinx.coroutines.flow.flowOn

class RemoveAddressTask(
    private val viewModel: AddressListViewModel,
    private val customerId: Long,
    private val sessionId: String,
    private val request: RemoveAddressRequest
) {
    suspend fun run() {
        val repository = viewModel.repository
        // Repository work runs on IO; run suspends until the removal flow completes.
        val coroutine = repository.removeAddress(request, sessionId, customerId).flowOn(kotlinx.coroutines.Dispatchers.IO)
        coroutine.collect(RemoveAddressCollector(viewModel))
    }
}
