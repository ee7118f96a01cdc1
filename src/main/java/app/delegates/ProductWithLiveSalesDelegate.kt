package app.delegates

import com.mm.expolive.models.ProductsWithLiveSalesVO

/**
 * Told when a product is switched on or off for showing in live sales.
 */
interface ProductWithLiveSalesDelegate {
    fun setShowInLiveSales(vo: ProductsWithLiveSalesVO, showEvent: Boolean, position: Int)
}
