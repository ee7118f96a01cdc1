/*
 * Sends a product management request for the current user through the product view model's
 * repository on the IO dispatcher and stores each result in thirdSuccessResult.
 */
package app.coroutines

import app.repository.coroutines.ManageProductFlow
import com.mm.expolive.network.requests.ManageProductRequest
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ProductViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class ManageProductCoroutine(
    private val model: ProductViewModel,
    private val request: ManageProductRequest,
) {
    suspend operator fun invoke() {
        // ManageProductFlow returns a flow itself rather than taking a collector; session and
        // customer id are read from userProfile once, before the flow starts, defaulting to an
        // empty string and 0.
        ManageProductFlow(
                model.repository,
                request,
                model.userProfile.value?.sessionId ?: "",
                model.userProfile.value?.customerId ?: 0,
            )()
            .flowOn(Dispatchers.IO)
            .collect(ManageProductCollector(model))
    }

    class ManageProductCollector(
        private val model: ProductViewModel
    ) : FlowCollector<NetworkResult<SuccessResponse>> {
        override suspend fun emit(value: NetworkResult<SuccessResponse>) {
            model.thirdSuccessResult.value = value
        }
    }
}
