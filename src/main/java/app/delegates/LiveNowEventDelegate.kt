package app.delegates

import com.mm.expolive.models.LiveSaleVO

/**
 * Told when a live event is tapped.
 */
interface LiveNowEventDelegate {
    fun onItemClick(data: LiveSaleVO)
}
