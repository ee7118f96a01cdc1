package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.ProductWithSupplierViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductUserCollector (private val viewModel: ProductWithSupplierViewModel) : FlowCollector<UserVO?> {

    /**
     * A null user is stored too, clearing any earlier userProfile.
     */
    override suspend fun emit(value: UserVO?) {
        viewModel.userProfile.value = value
    }

}
