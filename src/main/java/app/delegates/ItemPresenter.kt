package app.delegates

import android.widget.TextView
import com.mm.expolive.models.ItemVO

/**
 * Keeps the selected item counts while a seller picks items for a live sale.
 */
interface ItemPresenter {
    fun increaseSelectedTotalItemCount(count: Int)
    fun decreaseSelectedTotalItemCount(count: Int)
    fun getQuantityRemainingCount(): Int
    fun updateQuantityRemainingCount(count: Int)
    fun getString(resId: Int): String
    fun handlePlusClick(quantityText: TextView, count: Int?, max: Int): Int?
    fun handleMinusClick(quantityText: TextView, count: Int?): Int?
    fun onItemChecked(item: ItemVO)
    fun onItemCountChanged(item: ItemVO)
}
