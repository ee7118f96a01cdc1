/*
 * Sends a seller profile update. sellerProfileUpdate is called with the repository, request,
 * customer id and session id inside a flow on the IO dispatcher. SellerProfileUpdateCollector
 * writes each emitted result to successResult.
 */
package app.coroutines

import app.repository.coroutines.sellerProfileUpdate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import com.mm.expolive.network.requests.SellerProfileUpdateRequest
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.SellerProfileUpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun SellerProfileUpdateViewModel.sellerProfileUpdateContinuation(requestModel:SellerProfileUpdateRequest){
    // The session id is captured here. The customer id is read from userProfile inside the flow
    // body at collection time and is 0 if no profile is loaded.
    val sessionId = userProfile.value?.sessionId ?: ""
    val flow = flow<NetworkResult<SuccessResponse>> { sellerProfileUpdate(repository, requestModel, userProfile.value?.customerId ?: 0, sessionId) }.flowOn(Dispatchers.IO)
    flow.collect(SellerProfileUpdateCollector(this@sellerProfileUpdateContinuation))
}
class SellerProfileUpdateCollector(
    private val viewModel: SellerProfileUpdateViewModel
) : FlowCollector<NetworkResult<SuccessResponse>> {
    override suspend fun emit(value: NetworkResult<SuccessResponse>) {
        // Every emitted result, not only a success, replaces the previous value.
        viewModel.successResult.setValue(value)
    }
}
