/*
 * Exposes a customer search as a cold flow that emits Loading(true), then safeApiCall's result.
 */
package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.network.requests.SearchCustomerRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun SearchCustomerRepository.getSearchCustomer(
    request: SearchCustomerRequest,
    authToken: String,
    userId: Long
) = flow {
    emit(NetworkResult.Loading(true))
    // searchApi.api must be an ExpoLiveApi; otherwise the cast inside the block throws
    // ClassCastException.
    emit(
        safeApiCall {
            (searchApi.api as ExpoLiveApi).getSearchPeople(userId, authToken, request)
        }
    )
}
