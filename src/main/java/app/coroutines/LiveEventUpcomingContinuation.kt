/*
 * Creates the live sale event paging stream for the given request and publishes it, cached in
 * viewModelScope, as the value of saleList; an exception during setup leaves saleList unchanged.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.mm.expolive.network.requests.LiveSaleEventListRequest
import com.mm.expolive.viewmodels.LiveEventViewModel

internal fun LiveEventUpcomingContinuation(viewModel: LiveEventViewModel, request: LiveSaleEventListRequest) {
    try {
        // With no user, the customer id becomes the text "null" but the session id becomes an
        // empty string.
        val liveEventsFlow = viewModel.liveEventRepository.pagingData(viewModel.user.value?.customerId.toString(),viewModel.user.value?.sessionId ?: "",request)
        viewModel.saleList.value = liveEventsFlow.cachedIn(viewModel.viewModelScope)
    } catch (e: Exception)  {
        // paging setup failures are ignored
    }

}
