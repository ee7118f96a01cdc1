/*
 * Emits a loading state, then fetches the user's notification list through the repository's
 * safeApiCall and emits that result unchanged.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.notificationList(
    repository: ServiceResponse,
    userId: String,
    token: String,
) {
    emit(NetworkResult.Loading(true))
    val result =
        repository.safeApiCall { repository.service.api.getNotificationList(userId, token) }
    emit(result)
}
