package app.delegates

import com.mm.expolive.models.MyOrderVO

/**
 * Told when one of the buyer's orders is tapped; null before a row is bound.
 */
interface OrderPresenter {
    fun onOrderClick(order: MyOrderVO?)
}
