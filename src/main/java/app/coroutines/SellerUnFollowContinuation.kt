/*
 * Sends an unfollow request for the seller view model's user on the IO dispatcher and stores each
 * emitted result through SellerUnFollowCollector.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.UnFollowCustomerResponse
import app.repository.coroutines.UnfollowCustomerCoroutine
import com.mm.expolive.network.requests.UnFollowCustomerRequest
import com.mm.expolive.viewmodels.SellerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun SellerUnFollowContinuation(viewModel: SellerViewModel, request: UnFollowCustomerRequest) {
    val sellerRepository = viewModel.repository
    val sessionId = viewModel.userProfile.value?.sessionId ?: ""
    // The session id and customer id come from userProfile and fall back to an empty string and 0L
    // when no user is loaded.
    val customerId = viewModel.userProfile.value?.customerId ?: 0L
    flow<NetworkResult<UnFollowCustomerResponse>> {
        // The returned value is invoked with the flow's collector, so its emissions reach
        // SellerUnFollowCollector.
        UnfollowCustomerCoroutine(sellerRepository, request,sessionId,customerId)(this)
    }.flowOn(Dispatchers.IO).collect(SellerUnFollowCollector(viewModel))
}
