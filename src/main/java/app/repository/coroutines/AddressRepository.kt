package app.repository.coroutines

import app.service.AddressServiceHolder
import com.mm.expolive.network.requests.DefaultAddressRequest
import com.mm.expolive.network.responses.BaseApiResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddressRepository(private val useCase: AddressServiceHolder) : BaseApiResponse() {

    /**
     * Each collection repeats the request, emitting Loading first. userId is a String here, not a
     * Long.
     */
    suspend fun defaultAddress(
        token: String,
        userId: String,
        request: DefaultAddressRequest
    ): Flow<NetworkResult<Any>> = flow {
        emit(NetworkResult.Loading(true))
        val apiResponse = safeApiCall {
            useCase.api.setPrimaryAddress(token, userId, request)
        }
        emit(apiResponse)
    }

}
