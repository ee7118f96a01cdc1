package app.delegates

import com.mm.expolive.models.LiveSaleVO

/**
 * Actions of a seller's upcoming live sale row.
 */
interface LiveSaleClickDelegate {
    fun onDeleteClicked(sale: LiveSaleVO, position: Int)
    fun onDetailClicked(sale: LiveSaleVO)
    fun onStartLiveClicked(sale: LiveSaleVO)
}
