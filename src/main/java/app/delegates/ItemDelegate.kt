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

    // The favourite, edit and stock buttons of the older product row (ItemFavoriteClick,
    // ItemRestoreClick, ItemStockClick); the lists shown now have none of them.
    fun onItemFavoriteClick(item: ItemVO) {}
    fun onItemEditClick(item: ItemVO) {}
    fun onItemStockClick(item: ItemVO, position: Int) {}
}
