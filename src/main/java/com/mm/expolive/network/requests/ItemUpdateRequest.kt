/*
 * Gson request body carrying every editable field of one product, with no defaults, so callers
 * must fill all of them.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Quantity, both prices and the promotion amount are sent as strings, while isPromotion and
 * promotionType are integers, so callers format numbers themselves. The four image paths are fixed
 * separate slots, not a list.
 */
class ItemUpdateRequest(
    @SerializedName("customerId") val customerId: Long,
    @SerializedName("categoryId") val categoryId: Long,
    @SerializedName("productId") val productId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("quantity") val quantity: String,
    @SerializedName("sellPrice") val sellPrice: String,
    @SerializedName("originalPrice") val originalPrice: String,
    @SerializedName("isPromotion") val isPromotion: Int,
    @SerializedName("promotionType") val promotionType: Int,
    @SerializedName("promotionAmount") val promotionAmount: String,
    @SerializedName("description") val description: String,
    @SerializedName("imagePath1") val imagePath1: String,
    @SerializedName("imagePath2") val imagePath2: String,
    @SerializedName("imagePath3") val imagePath3: String,
    @SerializedName("imagePath4") val imagePath4: String,
)
