/*
 * Request body carrying only a live sale event id, under the key liveSaleEventId.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class BlockUserListRequest(
	@SerializedName("liveSaleEventId")
    val liveSaleEventId: Long
)
