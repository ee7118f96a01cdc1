package app.coroutines

import com.mm.expolive.viewmodels.LiveSaleEventViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun liveSalePreloadJob(viewModel: LiveSaleEventViewModel, saleId: String, scheduleId: String) {
    flow {
        // Runs on IO via flowOn; preloadResult is assigned in the caller's context.
        emit(viewModel.repository.liveSalePreload(saleId, scheduleId))
    }
        .flowOn(Dispatchers.IO)
        .collect { result -> viewModel.preloadResult.value = result }
}
