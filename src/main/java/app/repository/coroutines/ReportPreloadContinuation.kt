/*
 * Loads report preload data as a cold flow that emits loading before the wrapped API result.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun ReportRepository.reportPreload(token:String, userId:Long) = flow{
    emit(NetworkResult.Loading(true))
    emit(safeApiCall { apiService.api.getReportPreload(customerId = userId, sessionId = token) })
}
