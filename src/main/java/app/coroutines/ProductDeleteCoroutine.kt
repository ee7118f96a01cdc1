/*
 * Deletes a product by calling productDelete inside a cold flow builder and collecting that flow
 * into ProductDeleteCollector, which targets secondSuccessResult.
 */
package app.coroutines

import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow
import app.repository.coroutines.productDelete
import com.mm.expolive.network.requests.ProductDeleteRequest
import com.mm.expolive.viewmodels.ProductViewModel

class ProductDeleteCoroutine(
    private val viewModel: ProductViewModel,
    private val request: ProductDeleteRequest
) {
    suspend operator fun invoke() {
        // A missing profile falls back to customer id 0 and an empty session id, so the call still
        // proceeds.
        val customerId = viewModel.userProfile.value?.customerId ?: 0L
        val sessionId = viewModel.userProfile.value?.sessionId ?: ""
        flow<NetworkResult<SuccessResponse>> { productDelete(viewModel.repository, request, sessionId, customerId) }
            .collect(ProductDeleteCollector(viewModel))
    }
}
