package app.repository.coroutines

import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.notificationList(
    repository: NotificationListRepository,
    userId: String,
    token: String,
) {
    // Loading comes before the request. This api is used without a cast.
    emit(NetworkResult.Loading<Any>(true))
    val result =
        repository.safeApiCall { repository.invoiceService.api.getNotificationList(userId, token) }
    emit(result)
}
