/*
 * When invoked as a plain function, builds a cart request from the item's id, its price and two
 * fixed values, and sends it through the fragment's view model.
 */
package app.ui

import com.mm.expolive.models.ItemVO
import com.mm.expolive.network.requests.AddToCartRequest

class AddToCartAction(
    private val fragment: SellerDetailFragment,
    private val item: ItemVO
) : () -> Unit {
    override fun invoke() {
        fragment.getViewModel().addToCart(
            AddToCartRequest(
                item.id,
                item.price,
                "1",
                1
            ), fragment.userVO.sessionId, fragment.userVO.customerId
        )
    }
}
