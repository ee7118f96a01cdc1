/*
 * Copies every user that a flow emits, null included, into PastOrderViewModel.userProfile,
 * replacing the previous value.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.PastOrderViewModel
import kotlinx.coroutines.flow.FlowCollector

class PastOrderUserCollector(val viewModel: PastOrderViewModel) : FlowCollector<UserVO?> {
    override suspend fun emit(value: UserVO?) {
        viewModel.userProfile.value = value
    }
}
