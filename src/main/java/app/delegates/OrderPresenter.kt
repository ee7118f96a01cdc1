package app.delegates

import com.mm.expolive.models.MyOrderVO

/**
 * Told when one of the buyer's orders is tapped, or its cancel button; null before a row is bound.
 */
interface OrderPresenter {
    fun onOrderClick(order: MyOrderVO?)
    fun onCancelClick(order: MyOrderVO?)
}
