/*
 * Extension on LiveSaleEventPagingSource returning a cold flow that emits Loading(true), then the
 * safeApiCall-wrapped startLiveEvent result, once collected.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.LiveEventStartRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow


    fun LiveSaleEventPagingSource.startLiveEvent(
        sessionKey: String,
        eventId: Long,
        request: LiveEventStartRequest
    ) = flow {
        emit(NetworkResult.Loading(true))
        // The call takes eventId before sessionKey, the reverse of this function's parameter
        // order.
        emit(safeApiCall { repository.api.startLiveEvent(eventId, sessionKey, request) })
    }
