/*
 * Forwards each user that a flow emits, null included, to a store function; the two secondary
 * constructors build that function for the userProfile of either seller view model.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.SellerProfileUpdateViewModel
import com.mm.expolive.viewmodels.SellerViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each stored user to the seller screen's view model (its userProfile).
 */
class SellerUserCollector(private val store: (UserVO?) -> Unit) : FlowCollector<UserVO?> {

    constructor(viewModel: SellerViewModel) : this({ viewModel.userProfile.value = it })

    constructor(viewModel: SellerProfileUpdateViewModel) : this({ viewModel.userProfile.value = it })

    /**
     * Each value passes straight through to store without filtering.
     */
    override suspend fun emit(value: UserVO?) {
        store(value)
    }
}
