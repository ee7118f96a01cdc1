package app.coroutines

import app.repository.coroutines.notificationList
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.NotificationListResponse
import com.mm.expolive.viewmodels.NotificationListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NotificationListJob(private val viewModel: NotificationListViewModel) {
    /**
     * Reads the stored user, then asks for that user's notifications; Loading and then the result
     * reach notificationsResult on the caller's dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        val user = viewModel.dataStore.getUserFlow().first()
        flow<Any?> { notificationList(viewModel.repository, user.customerId.toString(), user.sessionId) }
            .flowOn(Dispatchers.IO)
            .collect { viewModel.setNotificationsResult(it as NetworkResult<NotificationListResponse>) }
    }
}
