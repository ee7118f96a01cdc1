package app.repository.coroutines

import com.mm.expolive.network.repositories.PreviousLiveSaleDetailRepository
import com.mm.expolive.network.requests.PreviousLiveSaleDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

// --- Previous Live Sale Detail ---
suspend fun <T> FlowCollector<T>.getPreviousLiveSaleDetail(
    repository: PreviousLiveSaleDetailRepository,
    saleId: Long,
    token: String,
    request: PreviousLiveSaleDetailRequest
) {
    // There are always two emissions: Loading, then the call result. A collector typed without
    // NetworkResult fails when it receives the value, not at this cast.
    emit(NetworkResult.Loading(true) as T)
    val result = repository.safeApiCall { repository.dataSource.api.getPreviousLiveSaleDetail(saleId, token, request) }
    emit(result as T)
}
