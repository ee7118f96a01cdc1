package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.LiveEventViewModel
import kotlinx.coroutines.flow.FlowCollector

class GetUserCollector(private val viewModel: LiveEventViewModel) : FlowCollector<UserVO> {

    /**
     * Replaces viewModel.user, which DeleteLiveEventCoroutine reads for token and id.
     */
    override suspend fun emit(userVO: UserVO) {
        viewModel.user.value = userVO
    }
}
