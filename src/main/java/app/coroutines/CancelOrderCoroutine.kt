/*
 * Cancels a customer's order by collecting the repository's cancelOrder flow into
 * CurrentOrderViewModel through CancelOrderCollector.
 */
package app.coroutines

import app.repository.coroutines.cancelOrder
import com.mm.expolive.network.requests.CancelOrderCustomerRequest
import com.mm.expolive.viewmodels.CurrentOrderViewModel

suspend fun CancelOrderCoroutine(
    viewModel: CurrentOrderViewModel,
    request: CancelOrderCustomerRequest
) {
    // If no user is loaded, the call still runs with the fallback token and id.
    val token = viewModel.mutableUser.value?.sessionId ?: ""
    val id = viewModel.mutableUser.value?.customerId ?: 0L
    viewModel.repository.cancelOrder(request, id, token).collect(
        CancelOrderCollector(viewModel)
    )
}
