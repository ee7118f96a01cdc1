/*
 * Forwards each user value, possibly null, from a flow into a product screen view model's
 * userProfile; the secondary constructors pick which view model by wrapping its setter in the
 * store lambda.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.ProductDetailViewModel
import com.mm.expolive.viewmodels.ProductWithSupplierViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each stored user to the product screen's view model (its userProfile).
 */
class ProductUserCollector(private val store: (UserVO?) -> Unit) : FlowCollector<UserVO?> {

    constructor(viewModel: ProductDetailViewModel) : this({ viewModel.userProfile.setValue(it) })

    constructor(viewModel: ProductWithSupplierViewModel) : this({ viewModel.userProfile.value = it })

    override suspend fun emit(value: UserVO?) {
        store(value)
    }
}
