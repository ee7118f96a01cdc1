package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveCustomerViewModel
import kotlinx.coroutines.flow.FlowCollector

class LiveCommentAddCollector(private val viewModel: LiveCustomerViewModel) : FlowCollector<NetworkResult<*>> {
    /**
     * Each add-comment result replaces the previous value of mutableSuccessResult.
     */
    override suspend fun emit(value: NetworkResult<*>) {
        viewModel.mutableSuccessResult.value = value
    }
}
