/*
 * Request body setting a cart's total quantity. If no cartId is passed, it falls back to 1.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class UpdateCartRequest(
    @SerializedName("cartId")
    val cartId: Long = 1L,
    @SerializedName("totalQuantity")
    val totalQuantity: Int
)
