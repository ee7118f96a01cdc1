/*
 * Extension on ProductRepository2 that returns a cold flow, so nothing is sent until the flow is
 * collected; once collected, it emits Loading(true) and then the result of setDefaultAddress.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.DefaultAddressRequest
import com.mm.expolive.network.responses.DefaultAddressResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow


    suspend fun ProductRepository2.defaultAddress(
        token: String,
        userId: String,
        request: DefaultAddressRequest
    ): Flow<NetworkResult<DefaultAddressResponse>> = flow {
        emit(NetworkResult.Loading(true))
        val apiResponse = safeApiCall {
            productApi.api.setDefaultAddress(userId, token, request)
        }
        // The value from safeApiCall is emitted as it is, so the flow ends after two emissions
        // once the call returns.
        emit(apiResponse)
    }
