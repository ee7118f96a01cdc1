/*
 * Blocks or unblocks a user on behalf of the live seller and posts each outcome on successResult.
 * invoke reads the seller's session and customer from user when it runs, runs the repository flow
 * on IO and collects it in the caller's context.
 */
package app.coroutines

import app.repository.coroutines.userBlockOrUnblock
import com.mm.expolive.network.requests.UserBlockUnblockRequest
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveSellerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class LiveSellerUserBlockOrUnblock {

    suspend fun invoke(viewModel: LiveSellerViewModel?, request: UserBlockUnblockRequest) {
        // A missing user sends an empty session id and customer id 0. A null view model throws
        // before any request is made.
        viewModel!!.repository.userBlockOrUnblock(viewModel.user.value?.sessionId ?: "", viewModel.user.value?.customerId ?: 0L, request).flowOn(Dispatchers.IO)
            .collect(LiveSellerResultCollector(viewModel))
    }

    class LiveSellerResultCollector(
        val viewModel: LiveSellerViewModel?
    ) :
        FlowCollector<NetworkResult<SuccessResponse>?> {
        override suspend fun emit(value: NetworkResult<SuccessResponse>?) {

            viewModel!!.successResult.setValue(value)
        }
    }
}
