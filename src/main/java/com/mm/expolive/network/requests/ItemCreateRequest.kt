/*
 * Bundles an item's fields for Gson, with every constructor argument required and none defaulted.
 * The ids are Longs, but quantity, both prices and the promotion amount are strings. isPromotion
 * and promotionType are integers, and four image paths fill fixed numbered slots.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class ItemCreateRequest(
    @SerializedName("customerId") val customerId: Long,
    @SerializedName("categoryId") val categoryId: Long,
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
