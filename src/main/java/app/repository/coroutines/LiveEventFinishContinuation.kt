/*
 * Finishes a live event through a cold flow that emits a loading marker, then the
 * safeApiCall-wrapped result of the request.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.LiveEventFinishRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun ApiServiceRepository.liveEventFinish(authToken: String, userId: Long, requestBody: LiveEventFinishRequest)
= flow {
    emit(NetworkResult.Loading(isLoading = true))
    emit(safeApiCall { service.api.makeFinishLiveEvent(userId, authToken, requestBody) })
}
