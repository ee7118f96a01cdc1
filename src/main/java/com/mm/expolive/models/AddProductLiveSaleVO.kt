package com.mm.expolive.models

import ab.b_2

/**
 * saleQuantity, balanceQuantity, totalItemQuantity and balanceQuantityText have no defaults, so
 * every construction must supply them. The last three fields carry no b_2 key. Generated equals
 * and hashCode include the mutable isSelected and updatedPosition, so changing them alters
 * equality for instances already held in hashed collections.
 */
data class AddProductLiveSaleVO(
    @b_2("itemId")
    val itemId: Long = 0,
    @b_2("productId")
    val productId: Long = 0,

    @b_2("liveSaleItemId")
    val liveSaleItemId: Long = 0,

    @b_2("name")
    val name: String = "",

    @b_2("quantity")
    var quantity: Int = 0,

    @b_2("categoryId")
    var categoryId: Long = 0,

    @b_2("price")
    val price: String = "",

    @b_2("priceDesc")
    val priceDesc: String = "",

    @b_2("originalPrice")
    val originalPrice: Double = 0.0,

    @b_2("originalPriceDesc")
    val originalPriceDesc: String = "",

    @b_2("imageUrl")
    var imageUrl: String = "",

    @b_2("images")
    val images: List<String> = arrayListOf(),

    @b_2("alreadyWished")
    val alreadyWished: Int = 0,

    @b_2("alreadyExistCart")
    val alreadyExistCart: Int = 0,

    @b_2("discount")
    val discount: Double = 0.0,

    @b_2("discountText")
    val discountText: String = "",

    @b_2("promotionType")
    val promotionType: Int = 0,

    @b_2("promotionTypeDesc")
    val promotionTypeDesc: String = "",

    @b_2("promotionAmount")
    val promotionAmount: Double = 0.0,

    @b_2("promotionAmountDesc")
    val promotionAmountDesc: String = "",

    @b_2("isLiveSalesItem")
    var isLiveSalesItem: Boolean = false,

    @b_2("saleQuantity")
    var saleQuantity: Int,

    @b_2("balanceQuantity")
    var balanceQuantity: Int,

    @b_2("totalItemQuantity")
    var totalItemQuantity: Int,

    @b_2("balanceQuantityText")
    var balanceQuantityText: String,

    var isSelected: Boolean = false,

    var updatedPosition: Int = 0,
    var itemCount:Int?=null,
)
