/*
 * Sends a delivery-estimate request for the product screen's user and publishes each result on the
 * product view model's firstSuccessResult. The session and customer come from the current
 * userProfile value when invoke runs, and the upstream flow runs on IO.
 */
package app.coroutines

import app.repository.coroutines.estimateDelivery
import com.mm.expolive.network.requests.EstimateDeliveryRequest
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ProductViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class EstimateDeliveryFetch {

    suspend fun invoke(viewModel: ProductViewModel?, request: EstimateDeliveryRequest) {
        // With no profile loaded, the request goes out with an empty session id and customer id 0
        // rather than failing.
        viewModel!!.repository.estimateDelivery(
                request,
                viewModel.userProfile.value?.sessionId ?: "",
                viewModel.userProfile.value?.customerId ?: 0L
        ).flowOn(Dispatchers.IO)
            .collect(EstimateDeliveryCollector(viewModel))
    }


    class EstimateDeliveryCollector(val viewModel: ProductViewModel?) : FlowCollector<NetworkResult<SuccessResponse>?> {
        override suspend fun emit(value: NetworkResult<SuccessResponse>?) {
            viewModel!!.firstSuccessResult.setValue(value)
        }
    }
}
