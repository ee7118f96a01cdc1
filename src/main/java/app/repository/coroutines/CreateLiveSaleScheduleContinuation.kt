/*
 * Creates a live sale schedule through a cold flow that emits loading, then the wrapped
 * createLiveEvent result.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.CreateLiveSaleRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun ShopRepository.createLiveSaleSchedule(accessToken:String, userId:String, createLiveSaleRequest: CreateLiveSaleRequest) = flow {
    emit(NetworkResult.Loading(true))
    // Here userId is a String, and it is passed before the token.
    emit(safeApiCall { service.api.createLiveEvent(userId, accessToken, createLiveSaleRequest) })
}
