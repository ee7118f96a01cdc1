package app.delegates

import com.mm.expolive.models.OrderItemVO

/**
 * Told when an item of an order is tapped.
 */
interface OrderItemDelegate {
    fun onOrderItemClick(item: OrderItemVO)
}
