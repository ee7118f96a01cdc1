/*
 * Extension on ServiceHolder returning a cold flow that emits Loading(true), then the
 * safeApiCall-wrapped getPreviousEventList result.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.PreviousLiveSaleListRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow


    fun ServiceHolder.getPreviousLiveSaleList(
        sellerID: Long,
        requestID: String,
        request: PreviousLiveSaleListRequest
    ) = flow {
        emit(NetworkResult.Loading(true))
        // The seller, request id and body pass straight through in the same order they arrive.
        emit(safeApiCall { service.api.getPreviousEventList(sellerID, requestID, request) })
    }
