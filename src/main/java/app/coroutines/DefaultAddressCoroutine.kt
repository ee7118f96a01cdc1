/*
 * Marks an address as the default one: fills the request's customer id from the view model's
 * current user, sends the request through the repository on the IO dispatcher and publishes each
 * emitted result to mutableDefaultAddressResult.
 */
package app.coroutines

import app.repository.coroutines.defaultAddress
import com.mm.expolive.network.requests.DefaultAddressRequest
import com.mm.expolive.network.responses.DefaultAddressResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.AddressListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class DefaultAddressCoroutine(
    private val requestParams: DefaultAddressRequest,
    private val viewModel: AddressListViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // Writes into the caller's request object. With no user loaded, customerId becomes 0
            // while the id and token below become the text "null", because toString on a null
            // gives that.
            requestParams.customerId = viewModel.user.value?.customerId?:0L
            repository.defaultAddress(
                userId = user.value?.customerId.toString(),
                token = user.value?.sessionId.toString(),
                request = requestParams
            ).flowOn(Dispatchers.IO)
                .collect(object : FlowCollector<NetworkResult<DefaultAddressResponse>> {
                    override suspend fun emit(value: NetworkResult<DefaultAddressResponse>) {
                        mutableDefaultAddressResult.value = value
                    }
                })
        }
    }
}
