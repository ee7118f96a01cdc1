package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.SellerViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted user, including null, replaces userProfile.
 */
class SellerUserCollector(val viewModel: SellerViewModel) : FlowCollector<UserVO?> {
    override suspend fun emit(value: UserVO?) {
        viewModel.userProfile.value = value
    }

}
