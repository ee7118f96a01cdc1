/*
 * Request body that adds one item to the cart, with the unit price and total quantity sent as
 * strings.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

/**
 * When the caller leaves them out, unitPrice defaults to an empty string and clearExistingItem to
 * 0.
 */
class AddToCartRequest(
	@SerializedName("itemId")
    val itemId: Long,
	@SerializedName("unitPrice")
    val unitPrice: String = "",
	@SerializedName("totalQuantity")
    val totalQuantity: String,
	@SerializedName("clearExistingItem")
    var clearExistingItem: Int? = 0
)
