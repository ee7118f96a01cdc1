/*
 * Returns a cold flow for setting an estimated delivery; each collection emits Loading(true)
 * first, then the value safeApiCall produces for the request.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.EstimateDeliveryRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun ProductPagingSource.estimateDelivery(
    request: EstimateDeliveryRequest,
    authToken: String,
    userId: Long
) = flow {
    emit(NetworkResult.Loading(true))
    emit(
        safeApiCall {
            apiService.api.setEstimatedDelivery(userId, authToken, request)
        }
    )
}
