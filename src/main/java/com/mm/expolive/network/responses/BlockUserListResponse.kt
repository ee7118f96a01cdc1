package com.mm.expolive.network.responses

import com.mm.expolive.models.BlockUserVO

/**
 * The viewers blocked from a live sale event.
 */
class BlockUserListResponse : BaseObjectListResponse<BlockUserVO>()
