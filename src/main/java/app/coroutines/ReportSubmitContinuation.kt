/*
 * Submits a report for the current profile and stores each emitted result in reportSubmitResult.
 */
package app.coroutines

import app.repository.coroutines.reportSubmit
import com.mm.expolive.network.requests.ReportSubmitRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ReportSubmitResponse
import com.mm.expolive.viewmodels.ReportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun ReportViewModel.reportSubmit(requestModel: ReportSubmitRequest) {
    val token = userProfile.value?.sessionId.orEmpty()
    val customerId = userProfile.value?.customerId ?: 0L
    // The repository is handed this flow's own collector, so it emits results itself on IO; if it
    // emits nothing, reportSubmitResult keeps its old value.
    flow<NetworkResult<ReportSubmitResponse>> { repository.reportSubmit(this, token, customerId, requestModel) }
        .flowOn(Dispatchers.IO)
        .collect { result ->
            reportSubmitResult.value = result
        }
}
