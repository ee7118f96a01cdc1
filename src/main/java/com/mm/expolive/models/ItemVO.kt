package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * One product item (a size/colour variant of a product) as the item lists, the live-sale product
 * pickers and the seller pages show it. isSelected and itemCount are set on the phone while the
 * seller picks items for a live sale; itemCount stays null until the item is first shown.
 */
data class ItemVO(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("productId")
    val productId: Long = 0L,
    @SerializedName("categoryId")
    val categoryId: Long = 0L,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("price")
    val price: String = "",
    @SerializedName("priceDesc")
    val priceDesc: String = "",
    @SerializedName("originalPriceDesc")
    val originalPriceDesc: String = "",
    @SerializedName("promotionAmountDesc")
    val promotionAmountDesc: String = "",
    @SerializedName("discountText")
    val discountText: String = "",
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("isVisible")
    val isVisible: Int = 0,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("itemCount")
    var itemCount: Int? = null,
    // The item detail (product editor) also carries these; position is the list row the editor
    // was opened from, handed back to the list.
    @SerializedName("productCodeNumber")
    val productCodeNumber: String = "",
    @SerializedName("promotionType")
    val promotionType: Int = 0,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("originalPrice")
    val originalPrice: Double = 0.0,
    @SerializedName("promotionAmount")
    val promotionAmount: Double = 0.0,
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("position")
    val position: Int = 0
)
