/*
 * Flow collector that writes each emitted UserVO into SellerDetailViewModel.userProfile, replacing
 * the previously held profile.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.SellerDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class SellerDetailUserCollector(private val viewModel: SellerDetailViewModel) : FlowCollector<UserVO> {
    override suspend fun emit(value: UserVO) {
        viewModel.userProfile.value = value
    }
}
