/*
 * Submits a report as an extension on ReportRepository: it emits a loading state to the collector,
 * then the safeApiCall result for the submit call.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.ReportSubmitRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ReportSubmitResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun ReportRepository.reportSubmit(collector: FlowCollector<NetworkResult<ReportSubmitResponse>>,
                                                   authToken: String ,
                                                   userId: Long,
                                                   reportRequest: ReportSubmitRequest
) {
    collector.emit(NetworkResult.Loading(true))
    collector.emit(
        safeApiCall {
            // The API takes userId before authToken, which is the reverse of this function's
            // parameter order.
            apiService.api.reportSubmit(userId, authToken, reportRequest)
        }
    )
}
