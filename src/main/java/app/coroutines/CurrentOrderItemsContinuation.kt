/*
 * Builds the paged order list for the view model's user and caches it in viewModelScope as
 * myOrders; if setup throws, myOrders keeps its earlier value.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.mm.expolive.viewmodels.CurrentOrderViewModel

internal fun CurrentOrderItemsContinuation(viewModel: CurrentOrderViewModel) {
    try {
        // With no user, toString() on the null ids passes the text "null" for both arguments.
        val pageData = viewModel.repository
            .pagedOrders(viewModel.mutableUser.value?.customerId.toString(), viewModel.mutableUser.value?.sessionId.toString())
        viewModel.myOrders = pageData.cachedIn(viewModel.viewModelScope)
    } catch (e: Exception) {
        // paging setup failures are ignored
    }
}
