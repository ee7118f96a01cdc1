package app.delegates

import com.mm.expolive.models.LiveSaleOrderListVO

/**
 * Told when a live-sale order row is tapped or its order is to be cancelled, with its position.
 */
interface CartActionListener2 {
    fun onOrderClick(vo: LiveSaleOrderListVO, position: Int)
    fun onCancelOrder(vo: LiveSaleOrderListVO, position: Int)
}
