/*
 * Builds a cold flow: nothing runs until it is collected, then it emits Loading(true) followed by
 * whatever safeApiCall returns for the blocked-user request.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.BlockUserListRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun SellerApiResponse.getBlockUserList(
    request: BlockUserListRequest,
    authToken: String,
    userId: Long
) = flow {
    emit(NetworkResult.Loading(true))
    emit(
        safeApiCall {
            api.api.getBlockedUser(userId, authToken, request)
        }
    )
}
