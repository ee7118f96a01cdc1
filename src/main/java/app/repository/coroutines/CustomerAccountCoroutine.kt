/*
 * Emits a loading NetworkResult, then suspends on the customer account request wrapped by the
 * holder's safeApiCall and emits whatever that call returns.
 */
package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.getCustomerAccount(
    holder: ServiceResponseHolder,
    accountNumber: String,
    customerId: Long
) {
    emit(NetworkResult.Loading(true) as T)
    val result = holder.safeApiCall {
        (holder.service.api as ExpoLiveApi).getCustomerAccount(customerId, accountNumber)
    }
    emit(result as T)
}
