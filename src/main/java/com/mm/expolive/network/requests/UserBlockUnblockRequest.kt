package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Blocks or unblocks one viewer of a live sale event; blockStatus 0 unblocks.
 */
class UserBlockUnblockRequest(
	@SerializedName("liveSaleEventId")
    val liveSaleEventId: Long,
	@SerializedName("customerId")
    val customerId: Long,
	@SerializedName("blockStatus")
    val blockStatus: Int
)
