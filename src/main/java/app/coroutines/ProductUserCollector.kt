package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.ProductDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductUserCollector(
    private val viewModel: ProductDetailViewModel
) : FlowCollector<UserVO> {
    override suspend fun emit(value: UserVO) {
        viewModel.userProfile.setValue(value)
    }
}
