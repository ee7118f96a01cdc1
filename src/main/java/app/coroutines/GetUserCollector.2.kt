package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.ReviewViewModel
import kotlinx.coroutines.flow.FlowCollector

class GetUserCollector(
    private val viewModel: ReviewViewModel
) : FlowCollector<UserVO?> {
    /**
     * A null user is stored as-is, clearing userProfile.
     */
    override suspend fun emit(value: UserVO?) {
        viewModel.userProfile.value = value
    }
}
