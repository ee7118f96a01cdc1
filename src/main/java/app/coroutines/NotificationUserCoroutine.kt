/*
 * Pipes stored user updates into NotificationListViewModel; invoke suspends until the user flow
 * completes or is cancelled.
 */
package app.coroutines

import com.mm.expolive.viewmodels.NotificationListViewModel

class NotificationUserCoroutine(private val viewModel: NotificationListViewModel) {
    suspend operator fun invoke() {
        viewModel.dataStore.getUserFlow().collect(NotificationUserCollector(viewModel))
    }
}
