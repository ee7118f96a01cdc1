/*
 * Supplies a flow body that edits the stored address identified by addressId, using the user token
 * and the new address data.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.UploadAddressResponse
import com.mm.expolive.network.requests.UploadAddressRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressSuspendLambda(
    private val repository: ServiceApiResponse,
    private val userToken: String,
    private val addressId: String,
    private val uploadAddressRequest: UploadAddressRequest
) : suspend (FlowCollector<NetworkResult<UploadAddressResponse>>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<NetworkResult<UploadAddressResponse>>) {
        flowCollector.emit(NetworkResult.Loading(true)) // Emit Loading
        // The edit request is passed to safeApiCall as a lambda rather than called directly, and
        // it runs only after Loading(true) has been emitted, so the loading state comes before the
        // result.
        val result = repository.safeApiCall {
            repository.service.api.editAddress(userToken, addressId, uploadAddressRequest)
        }
        flowCollector.emit(result) // Emit the result of the API call
    }

}
