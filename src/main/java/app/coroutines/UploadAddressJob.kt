/*
 * Uploads an address for the current profile, running uploadAddress on the IO dispatcher and
 * storing each result in uploadAddressResult.
 */
package app.coroutines

import com.mm.expolive.network.responses.UploadAddressResponse
import com.mm.expolive.network.responses.NetworkResult
import app.repository.coroutines.uploadAddress
import com.mm.expolive.network.requests.UploadAddressRequest
import com.mm.expolive.viewmodels.UploadAddressViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun uploadAddressJob(
    request: UploadAddressRequest,
    viewModel: UploadAddressViewModel
) {
    // Mutates the caller's request; with no profile, customerId becomes null.
    request.customerId = viewModel.userProfile.value?.customerId

    // toString on null gives "null", so a missing profile sends that text for both ids.
    val customerId = viewModel.userProfile.value?.customerId.toString()
    val sessionId = viewModel.userProfile.value?.sessionId.toString()
    flow<NetworkResult<UploadAddressResponse>> {
        uploadAddress(this, viewModel.repository, customerId, sessionId, request)
    }
        .flowOn(Dispatchers.IO)
        .collect { result -> viewModel.uploadAddressResult.value = result }
}
