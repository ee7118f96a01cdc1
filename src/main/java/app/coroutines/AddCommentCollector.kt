package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveSellerViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddCommentCollector(private val viewModel: LiveSellerViewModel) : FlowCollector<

        com.mm.expolive.network.responses.NetworkResult<Unit>> {
    /**
     * Each comment result is published through deleteResult, replacing whatever value it held
     * before.
     */
    override suspend fun emit(value: NetworkResult<Unit>) {
        viewModel.deleteResult.value = value
    }

}
