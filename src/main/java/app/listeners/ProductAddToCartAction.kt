/*
 * Adds the detail screen's product to the cart, passing its item id, its unit price (an empty
 * string when null), "1" and 1.
 */
package app.listeners

import com.mm.expolive.activities.ProductDetailActivity
import com.mm.expolive.network.requests.AddToCartRequest

class ProductAddToCartAction(val activity: ProductDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.addToCart(
            AddToCartRequest(activity.itemId, activity.unitPrice
        ?: "", "1", 1)
        )
    }
}
