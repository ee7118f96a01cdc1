package app.delegates

import com.mm.expolive.models.LiveSaleOrderItemVO

/**
 * Told when an item of a live-sale order is tapped, with its position.
 */
interface LiveSaleOrderDelegate {
    fun onOrderItemClick(item: LiveSaleOrderItemVO, position: Int)
}
