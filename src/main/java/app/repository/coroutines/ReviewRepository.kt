/*
 * Extension on DataResponse that returns a cold flow of given reviews for sellerId, with no token
 * passed; it emits Loading(true) before the safeApiCall result.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.GetReviewListResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow


    suspend fun DataResponse.getGivenReviewList(
        sellerId: Long
    ): Flow<NetworkResult<GetReviewListResponse>> = flow {
        emit(NetworkResult.Loading(true))
        val apiResponse = safeApiCall {
            payload.api.getGivenReviewsList(sellerId)
        }
        emit(apiResponse)
    }
