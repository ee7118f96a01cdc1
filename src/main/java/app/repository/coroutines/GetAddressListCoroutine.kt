/*
 * Wraps one address-list request for a live sale in a cold flow: each collection emits a loading
 * result first, then the result that the repository's safeApiCall returns for getUserAddress.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.AddressListRequest
import com.mm.expolive.network.responses.AddressListResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAddressListCoroutine(
    private val repository: ProductRepository2,
    private val addressRequest: AddressListRequest,
    private val sessionId: String,
    private val liveSaleId: Long
) {
    /**
     * The arguments are fixed when the object is built, so collecting the flow again sends the
     * same request.
     */
    operator fun invoke(): Flow<NetworkResult<AddressListResponse>> = flow {
        emit(NetworkResult.Loading(true))
        emit(repository.safeApiCall {
            repository.productApi.api.getUserAddress(liveSaleId, sessionId, addressRequest)
        })
    }
}
