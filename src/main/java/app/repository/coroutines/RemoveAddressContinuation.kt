/*
 * Removes an address through a cold flow that emits a loading marker, then the safeApiCall-wrapped
 * result.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.RemoveAddressRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun ProductRepository2.removeAddress(requestBody: RemoveAddressRequest, authToken: String, userId: Long)
= flow {
    emit(NetworkResult.Loading(isLoading = true))
    // The API takes the arguments in a different order: userId, then authToken, then the request
    // body.
    emit(safeApiCall { productApi.api.removeAddress(userId, authToken, requestBody) })
}
