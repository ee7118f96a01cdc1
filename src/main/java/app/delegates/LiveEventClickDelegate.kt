package app.delegates

import com.mm.expolive.models.LiveSaleVO

/**
 * Told when an explored live event is tapped.
 */
interface LiveEventClickDelegate {
    fun onLiveEventClick(vo: LiveSaleVO)
}
