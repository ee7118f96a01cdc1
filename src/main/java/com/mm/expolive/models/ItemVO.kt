package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * One product item (a size/colour variant of a product) as the item lists, the live-sale product
 * pickers and the seller pages show it. isSelected and itemCount are set on the phone while the
 * seller picks items for a live sale; itemCount stays null until the item is first shown.
 */
data class ItemVO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("categoryId")
    val categoryId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("priceDesc")
    val priceDesc: String,
    @SerializedName("originalPriceDesc")
    val originalPriceDesc: String,
    @SerializedName("promotionAmountDesc")
    val promotionAmountDesc: String,
    @SerializedName("discountText")
    val discountText: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("isVisible")
    val isVisible: Int,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("itemCount")
    var itemCount: Int? = null
)
