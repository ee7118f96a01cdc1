/*
 * Loads live-sale preload data into preloadResult.
 */
package app.coroutines

import app.repository.coroutines.getLiveSalePreload
import com.mm.expolive.network.responses.LiveSalePreloadResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveSaleEventViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun liveSalePreloadJob(viewModel: LiveSaleEventViewModel, saleId: String, scheduleId: String) {
    // getLiveSalePreload receives this FlowCollector and emits into it directly. The flow builder
    // plus flowOn put that repository work on the IO dispatcher, while results are stored in the
    // caller's context.
    flow<NetworkResult<LiveSalePreloadResponse>> {
        viewModel.repository.getLiveSalePreload(this, saleId, scheduleId)
    }
        .flowOn(Dispatchers.IO)
        .collect { result -> viewModel.preloadResult.value = result }
}
