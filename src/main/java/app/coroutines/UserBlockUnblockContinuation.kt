/*
 * Blocks or unblocks a user with the stored user's credentials and stores each emitted result in
 * mutableSuccessResult.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SuccessResponse
import app.repository.coroutines.UserBlockUnblockCoroutine
import com.mm.expolive.network.requests.UserBlockUnblockRequest
import com.mm.expolive.viewmodels.BlockUserListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun BlockUserListViewModel.userBlockOrUnblock(requestModel: UserBlockUnblockRequest) {
    // Unlike the block list fetch, this does not load the stored user first, so a null user sends
    // customer id 0 and an empty token.
    val customerId = user.value?.customerId ?: 0L
    val token = user.value?.sessionId.orEmpty()
    // The coroutine object is invoked with this flow's collector and emits into it.
    flow<NetworkResult<SuccessResponse>> { UserBlockUnblockCoroutine(repository, token, customerId, requestModel)(this) }
        .flowOn(Dispatchers.IO)
        .collect { value -> mutableSuccessResult.value = value }
}
