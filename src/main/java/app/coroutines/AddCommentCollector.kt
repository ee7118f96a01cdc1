/*
 * Receives each network result from the add-comment flow and stores it in the view model's
 * deleteResult holder. Each emit replaces the previous value. AddCommentCoroutine drives it by
 * collecting.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.viewmodels.LiveSellerViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddCommentCollector(private val viewModel: LiveSellerViewModel) : FlowCollector<

        com.mm.expolive.network.responses.NetworkResult<SuccessResponse>> {
    override suspend fun emit(value: NetworkResult<SuccessResponse>) {
        viewModel.deleteResult.value = value
    }

}
