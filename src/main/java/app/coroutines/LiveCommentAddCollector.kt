/*
 * Flow collector for the add-comment call: every NetworkResult emitted is stored in the live
 * customer view model's mutableSuccessResult, overwriting the previous one.
 */
package app.coroutines

import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveCustomerViewModel
import kotlinx.coroutines.flow.FlowCollector

class LiveCommentAddCollector(private val viewModel: LiveCustomerViewModel) : FlowCollector<NetworkResult<SuccessResponse>> {
    override suspend fun emit(value: NetworkResult<SuccessResponse>) {
        viewModel.mutableSuccessResult.value = value
    }
}
