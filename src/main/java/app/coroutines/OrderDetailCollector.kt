/*
 * Puts each order-detail result the fetch flow emits into the view model's detailResult,
 * overwriting the earlier value in the collecting coroutine's context.
 */
package app.coroutines

import com.mm.expolive.network.responses.OrderDetailResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.OrderDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailCollector (private val viewModel: OrderDetailViewModel) :
    FlowCollector<NetworkResult<OrderDetailResponse>> {

    override suspend fun emit(value: NetworkResult<OrderDetailResponse>) {
        viewModel.detailResult.value = value
    }

}
