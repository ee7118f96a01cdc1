/*
 * Fetches live event detail as a cold flow: first a loading marker, then the safeApiCall-wrapped
 * response, on each collection.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.LiveEventDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun ApiServiceRepository.liveEventDetail(authToken: String, userId: Long, requestBody: LiveEventDetailRequest)
= flow {
    emit(NetworkResult.Loading(isLoading = true))
    emit(safeApiCall { service.api.getLiveEventDetail(userId, authToken, requestBody) })
}
