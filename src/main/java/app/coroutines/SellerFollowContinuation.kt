package app.coroutines

import app.repository.coroutines.FollowCustomerCoroutine
import com.mm.expolive.network.requests.FollowCustomerRequest
import com.mm.expolive.network.responses.FollowCustomerResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.SellerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Follows a seller for the stored profile; each result (Loading first) goes to followCustomerResult.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SellerFollowContinuation(viewModel: SellerViewModel, request: FollowCustomerRequest) {
    // Without a profile, the ids fall back to an empty session and customer 0.
    val sessionId = viewModel.userProfile.value?.sessionId ?: ""
    val customerId = viewModel.userProfile.value?.customerId ?: 0L
    flow<NetworkResult<*>> {
        FollowCustomerCoroutine(viewModel.repository, request, sessionId, customerId)(this)
    }.flowOn(Dispatchers.IO).collect { viewModel.followCustomerResult.value = it as NetworkResult<FollowCustomerResponse> }
}
