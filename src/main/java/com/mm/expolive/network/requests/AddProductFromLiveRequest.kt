/*
 * Request body that pairs one live sale event id with the list of items to add under it.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.CreateProductIDVO

data class AddProductFromLiveRequest(
	@SerializedName("liveSaleEventId")
	val liveSaleEventId: Long,
	@SerializedName("liveSaleItemList")
	val liveSaleItemList: List<CreateProductIDVO>
)
