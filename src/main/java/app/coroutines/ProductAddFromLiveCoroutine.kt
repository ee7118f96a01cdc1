/*
 * Adds a product from a live session: AddProductFromLiveFetch produces results into a cold flow
 * that invoke collects straight into ProductAddFromLiveCollector.
 */
package app.coroutines

import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow
import app.repository.coroutines.AddProductFromLiveFetch
import com.mm.expolive.network.requests.AddProductFromLiveRequest
import com.mm.expolive.viewmodels.ProductWithSupplierViewModel

class ProductAddFromLiveCoroutine(
    private val viewModel: ProductWithSupplierViewModel,
    private val request: AddProductFromLiveRequest
) {
    suspend operator fun invoke() {
        // Credentials are read from userProfile at call time; with no profile loaded the request
        // uses an empty token and customer id 0.
        val token = viewModel.userProfile.value?.sessionId ?: ""
        val customerId = viewModel.userProfile.value?.customerId ?: 0L
        flow<NetworkResult<SuccessResponse>> { AddProductFromLiveFetch(viewModel.repository, token, customerId, request)(this) }
            .collect(ProductAddFromLiveCollector(viewModel))
    }
}
