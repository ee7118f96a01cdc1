/*
 * Updates a saved address: stamps the profile's customer id onto the request, runs
 * UpdateAddressSuspendLambda as a flow and publishes each emitted result to uploadAddressResult2.
 */
package app.coroutines

import kotlinx.coroutines.flow.flow
import app.repository.coroutines.UpdateAddressSuspendLambda
import com.mm.expolive.network.requests.UploadAddressRequest
import com.mm.expolive.network.responses.UploadAddressResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.UploadAddressViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class UpdateAddressCoroutine(
    private val requestParams: UploadAddressRequest,
    private val viewModel: UploadAddressViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // There is no fallback here, so a missing profile leaves customerId null on the
            // request.
            requestParams.customerId = userProfile.value?.customerId

            // UpdateAddressSuspendLambda serves directly as the flow builder block and runs on the
            // IO dispatcher; a missing profile turns its id and session arguments into the text
            // "null".
            flow(UpdateAddressSuspendLambda(repository, userProfile.value?.customerId.toString(), userProfile.value?.sessionId.toString(), requestParams)).flowOn(Dispatchers.IO).collect(object : FlowCollector<NetworkResult<UploadAddressResponse>> {
                override suspend fun emit(value: NetworkResult<UploadAddressResponse>) {
                    uploadAddressResult2.value = value
                }
            })
        }
    }
}
