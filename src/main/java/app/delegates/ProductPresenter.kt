package app.delegates

import com.mm.expolive.models.AddProductLiveSaleVO

/**
 * Told when a product is picked for a live sale or its count changes.
 */
interface ProductPresenter {
    fun onItemToggled(addProductLiveSaleVO: AddProductLiveSaleVO)
    fun onItemCountChanged(addProductLiveSaleVO: AddProductLiveSaleVO)
}
