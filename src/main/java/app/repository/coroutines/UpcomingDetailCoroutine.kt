package app.repository.coroutines

import com.mm.expolive.network.repositories.LiveEventRepository
import com.mm.expolive.network.requests.UpcomingDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Loading, then the single result of safeApiCall. T must accept NetworkResult, because the
 * erased cast never checks it here.
 */
suspend fun <T> FlowCollector<T>.getUpcomingDetail(
    repository: LiveEventRepository,
    eventId: Long,
    token: String,
    request: UpcomingDetailRequest
) {
    emit(NetworkResult.Loading(true) as T)
    val result = repository.safeApiCall {
        repository.dataSource.api.getUpcomingLiveEventDetail(
            eventId = eventId,
            token = token,
            upcomingDetailRequest = request
        )
    }
    emit(result as T)
}
