/*
 * Builds a cold flow for blocking or unblocking a user, emitting Loading(true) and then
 * safeApiCall's result.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.UserBlockUnblockRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun ApiServiceRepository.userBlockOrUnblock(
    authToken: String,
    userId: Long,
    blockRequest: UserBlockUnblockRequest,
) = flow {
    emit(NetworkResult.Loading(true))
    emit(
        safeApiCall {
            // The call takes userId before authToken, unlike the order of this function's
            // parameters.
            service.api.manageUser(userId, authToken, blockRequest)
        }
    )
}
