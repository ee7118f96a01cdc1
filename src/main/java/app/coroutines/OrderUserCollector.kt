/*
 * Copies every user that a flow emits, null included, into OrderLiveViewModel.user, replacing the
 * previous value.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.OrderLiveViewModel
import kotlinx.coroutines.flow.FlowCollector

class OrderUserCollector(val viewModel: OrderLiveViewModel) : FlowCollector<UserVO?> {
    override suspend fun emit(value: UserVO?) {
        viewModel.user.value = value
    }
}
