package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * saleQuantity, balanceQuantity, totalItemQuantity and balanceQuantityText have no defaults, so
 * every construction must supply them. The last three fields carry no SerializedName key. Generated equals
 * and hashCode include the mutable isSelected and updatedPosition, so changing them alters
 * equality for instances already held in hashed collections.
 */
data class AddProductLiveSaleVO(
    @SerializedName("itemId")
    val itemId: Long = 0,
    @SerializedName("productId")
    val productId: Long = 0,

    @SerializedName("liveSaleItemId")
    val liveSaleItemId: Long = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("quantity")
    var quantity: Int = 0,

    @SerializedName("categoryId")
    var categoryId: Long = 0,

    @SerializedName("price")
    val price: String = "",

    @SerializedName("priceDesc")
    val priceDesc: String = "",

    @SerializedName("originalPrice")
    val originalPrice: Double = 0.0,

    @SerializedName("originalPriceDesc")
    val originalPriceDesc: String = "",

    @SerializedName("imageUrl")
    var imageUrl: String = "",

    @SerializedName("images")
    val images: List<String> = arrayListOf(),

    @SerializedName("alreadyWished")
    val alreadyWished: Int = 0,

    @SerializedName("alreadyExistCart")
    val alreadyExistCart: Int = 0,

    @SerializedName("discount")
    val discount: Double = 0.0,

    @SerializedName("discountText")
    val discountText: String = "",

    @SerializedName("promotionType")
    val promotionType: Int = 0,

    @SerializedName("promotionTypeDesc")
    val promotionTypeDesc: String = "",

    @SerializedName("promotionAmount")
    val promotionAmount: Double = 0.0,

    @SerializedName("promotionAmountDesc")
    val promotionAmountDesc: String = "",

    @SerializedName("isLiveSalesItem")
    var isLiveSalesItem: Boolean = false,

    @SerializedName("saleQuantity")
    var saleQuantity: Int,

    @SerializedName("balanceQuantity")
    var balanceQuantity: Int,

    @SerializedName("totalItemQuantity")
    var totalItemQuantity: Int,

    @SerializedName("balanceQuantityText")
    var balanceQuantityText: String,

    var isSelected: Boolean = false,

    var updatedPosition: Int = 0,
    var itemCount:Int?=null,
)
