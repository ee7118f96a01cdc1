/*
 * Cancels a customer order through a cold flow on CurrentOrderPagingSource that emits loading
 * before the wrapped API result.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.CancelOrderCustomerRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun CurrentOrderPagingSource.cancelOrder(request: CancelOrderCustomerRequest, userId:Long, accessToken:String) = flow{
    emit(NetworkResult.Loading(true))
    // The arguments are positional: user id, then access token, then request.
    emit(safeApiCall { repository.api.orderCancel(userId, accessToken, request) })
}
