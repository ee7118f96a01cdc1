/*
 * Stores each popular-list result in the view model's popularResult, replacing the previous value.
 * popularListCoroutine is the coroutine that collects into it.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.PopularAndFollowingResponse
import com.mm.expolive.viewmodels.ViewMoreViewModel
import kotlinx.coroutines.flow.FlowCollector

class PopularListCollector(private val viewModel: ViewMoreViewModel) : FlowCollector<NetworkResult<PopularAndFollowingResponse>> {
    override suspend fun emit(value: NetworkResult<PopularAndFollowingResponse>) {
        viewModel.popularResult.value = value
    }
}
