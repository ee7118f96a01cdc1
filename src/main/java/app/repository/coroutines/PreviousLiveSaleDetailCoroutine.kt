/*
 * Emits a loading NetworkResult, then the outcome of fetching a previous live sale's details, with
 * the sale id, token and request passed unchanged to getPreviousEventDetail.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.PreviousLiveSaleDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

// --- Previous Live Sale Detail ---
suspend fun <T> FlowCollector<T>.getPreviousLiveSaleDetail(
    repository: ServiceApiResponse2,
    saleId: Long,
    token: String,
    request: PreviousLiveSaleDetailRequest
) {
    emit(NetworkResult.Loading(true) as T)
    val result = repository.safeApiCall { repository.service.api.getPreviousEventDetail(saleId, token, request) }
    emit(result as T)
}
