package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.SellerProfileUpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

class SellerUserCollector (private val viewModel: SellerProfileUpdateViewModel) :
    FlowCollector<UserVO?> {

    /**
     * A null user is stored too, replacing any earlier userProfile.
     */
    override suspend fun emit(value: UserVO?) {
        viewModel.userProfile.value = value
    }

}
