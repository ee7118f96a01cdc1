package app.delegates

import com.mm.expolive.models.LiveSaleCommentVo

/**
 * Told when a live-sale comment is tapped.
 */
interface LiveSaleCommentDelegate {
    fun onCommentClick(comment: LiveSaleCommentVo)
}
