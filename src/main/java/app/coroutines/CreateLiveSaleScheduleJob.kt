/*
 * Creates a live-sale schedule through the repository's flow. Upstream work runs on the IO
 * dispatcher while collection stays in the caller's context, so each result is stored in
 * createNowResult there.
 */
package app.coroutines

import app.repository.coroutines.createLiveSaleSchedule
import com.mm.expolive.network.requests.CreateLiveSaleRequest
import com.mm.expolive.viewmodels.LiveSaleEventViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun createLiveSaleScheduleJob(
    viewModel: LiveSaleEventViewModel,
    saleId: String,
    scheduleId: String,
    request: CreateLiveSaleRequest
) {
    viewModel.repository.createLiveSaleSchedule(saleId, scheduleId, request)
        .flowOn(Dispatchers.IO)
        .collect { result -> viewModel.createNowResult.value = result }
}
