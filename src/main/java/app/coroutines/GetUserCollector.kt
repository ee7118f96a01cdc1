package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.LiveEventViewModel
import com.mm.expolive.viewmodels.ReviewViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each stored user to the view model that collects it: LiveEventViewModel.user or ReviewViewModel.userProfile.
 */
class GetUserCollector(private val store: (UserVO?) -> Unit) : FlowCollector<UserVO?> {

    /**
     * Replaces viewModel.user, which DeleteLiveEventCoroutine reads for token and id.
     */
    constructor(viewModel: LiveEventViewModel) : this({ viewModel.user.value = it })

    /**
     * A null user is stored as-is, clearing userProfile.
     */
    constructor(viewModel: ReviewViewModel) : this({ viewModel.userProfile.value = it })

    override suspend fun emit(value: UserVO?) {
        store(value)
    }
}
