/*
 * Flow collector for product deletion that writes each emitted result into
 * ProductViewModel.secondSuccessResult, leaving the view model's other result fields untouched.
 */
package app.coroutines

import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ProductViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductDeleteCollector(private val viewModel: ProductViewModel) : FlowCollector<NetworkResult<SuccessResponse>> {
    override suspend fun emit(value: NetworkResult<SuccessResponse>) {
        viewModel.secondSuccessResult.value = value
    }
}
