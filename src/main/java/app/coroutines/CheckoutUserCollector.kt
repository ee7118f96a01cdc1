/*
 * Flow collector that copies each emitted UserVO into the checkout view model's mutableUser,
 * replacing the previous value.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector

class CheckoutUserCollector(private val viewModel: CheckoutViewModel) : FlowCollector<UserVO> {
    override suspend fun emit(value: UserVO) {
        viewModel.mutableUser.value = value
    }
}
