package app.delegates

import com.mm.expolive.models.ItemVO

/**
 * Told when a product of a live sale is picked.
 */
interface CartActionListener {
    fun onItemSelected(vo: ItemVO)
}
