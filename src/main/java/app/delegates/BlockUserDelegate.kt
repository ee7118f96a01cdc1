package app.delegates

import com.mm.expolive.models.BlockUserVO

/**
 * Told when a blocked user is to be unblocked.
 */
interface BlockUserDelegate {
    fun unblockUser(blockUserVO: BlockUserVO)
}
