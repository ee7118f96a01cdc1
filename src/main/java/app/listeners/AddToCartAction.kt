/*
 * Adds the item selected on the live customer screen to the cart, with totalQuantity "1" and
 * clearExistingItem set to 1.
 */
package app.listeners

import com.mm.expolive.activities.LiveCustomerActivity
import com.mm.expolive.network.requests.AddToCartRequest

class AddToCartAction(val activity: LiveCustomerActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.addToCart(
            AddToCartRequest(activity.selectedItemId, totalQuantity = "1", clearExistingItem = 1)
        )
    }
}
