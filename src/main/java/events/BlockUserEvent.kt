package events

import com.mm.expolive.models.BlockUserVO

/**
 * Posted by LiveSaleSession with every user on a live sale's Live_Sale_Block_Users node, each
 * time that node changes while it still holds entries.
 */
class BlockUserEvent(val users: List<BlockUserVO>)
