/*
 * Request body that sends a description string with the live sale event id and customer id it
 * belongs to.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class CommentRequest(
	@SerializedName("description")
    val description: String,
	@SerializedName("liveSaleEventId")
    val liveSaleEventId: Long,
	@SerializedName("customerId")
    val customerId: Long
)
