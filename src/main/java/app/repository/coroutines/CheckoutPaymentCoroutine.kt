/*
 * Emits a loading state, then the payment call's result as wrapped by the holder's safeApiCall,
 * for a collector of network results.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.MakePaymentRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<*>>.makePayment(
    repository: ApiServiceHolder,
    request: MakePaymentRequest,
    paymentToken: String,
    orderId: Long
) {
    emit(NetworkResult.Loading(true))

    val responseKeeper = repository.safeApiCall {
        repository.service.api.makePayment(orderId,paymentToken,request)
    }
    // Emitted as returned, with no mapping.
    emit(responseKeeper)
}
