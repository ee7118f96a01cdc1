package app.delegates

import com.mm.expolive.models.ItemVO

/**
 * Actions of a product row: open it, add it to the cart, delete it, show or hide it.
 */
interface ItemDelegate {
    fun onItemClick(item: ItemVO)
    fun addToCart(item: ItemVO)
    fun deleteItem(item: ItemVO)
    fun onVisibilityChange(item: ItemVO)
}
