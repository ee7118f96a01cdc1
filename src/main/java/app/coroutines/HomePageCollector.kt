/*
 * Stores each home page result emitted by HomePageTask's flow in the home view model's
 * mutableHomeResult, in the collecting coroutine's context.
 */
package app.coroutines

import com.mm.expolive.network.responses.HomeResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class HomePageCollector(private val viewModel: HomeViewModel):FlowCollector<NetworkResult<HomeResponse>> {
    override suspend fun emit(value: NetworkResult<HomeResponse>) {
        viewModel.mutableHomeResult.setValue(value)
    }
}
