/*
 * Loads report preload data for the current profile and stores each emitted result in
 * reportPreloadResult.
 */
package app.coroutines

import app.repository.coroutines.reportPreload
import com.mm.expolive.viewmodels.ReportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun ReportViewModel.reportPreload() {
    // A null profile yields an empty token and customer id 0, not an error.
    val token = userProfile.value?.sessionId.orEmpty()
    val customerId = userProfile.value?.customerId ?: 0L
    repository.reportPreload(token, customerId)
        .flowOn(Dispatchers.IO)
        .collect { result ->
            reportPreloadResult.value = result
        }
}
