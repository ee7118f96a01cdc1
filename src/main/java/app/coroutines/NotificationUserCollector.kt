/*
 * Flow collector that writes each emitted UserVO into NotificationListViewModel.user, replacing
 * whatever user was held before.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.NotificationListViewModel
import kotlinx.coroutines.flow.FlowCollector

class NotificationUserCollector(private val viewModel: NotificationListViewModel) : FlowCollector<UserVO> {
    override suspend fun emit(value: UserVO) {
        viewModel.user.value = value
    }
}
