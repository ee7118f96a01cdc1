/*
 * Wraps a store function as a FlowCollector, so a cancel-order flow can be collected straight into
 * a view model field. emit passes every NetworkResult on to that function unchanged, so the field
 * ends up holding the latest result. The companion invoke overloads let callers write
 * CancelOrderCollector(viewModel), and the view model's type picks both the response type and the
 * field that is written.
 */
package app.coroutines

import com.mm.expolive.network.responses.CancelOrderCustomerResponse
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.CurrentOrderViewModel
import com.mm.expolive.viewmodels.OrderDetailViewModel
import com.mm.expolive.viewmodels.OrderLiveViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each cancel-order result to the screen's view model: the customer's current orders, or a
 * seller's order detail or live-sale order list.
 */
class CancelOrderCollector<T>(private val store: (NetworkResult<T>) -> Unit) :
    FlowCollector<NetworkResult<T>> {

    override suspend fun emit(value: NetworkResult<T>) {
        store(value)
    }

    companion object {
        operator fun invoke(viewModel: CurrentOrderViewModel) =
            CancelOrderCollector<CancelOrderCustomerResponse> { viewModel.mutableCancelOrderResult.value = it }

        operator fun invoke(viewModel: OrderDetailViewModel) =
            CancelOrderCollector<CancelOrderSupplierResponse> { viewModel.cancelResult.value = it }

        operator fun invoke(viewModel: OrderLiveViewModel) =
            CancelOrderCollector<CancelOrderSupplierResponse> { viewModel.cancelResult.setValue(it) }
    }
}
