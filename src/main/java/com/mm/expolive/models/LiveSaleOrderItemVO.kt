package com.mm.expolive.models

import ab.b_2

/**
 * This is a plain class, not a data class, so two instances with identical fields are not equal.
 * orderQty and paymentTypeId are the only var fields and can change after construction. Every
 * other field stays fixed. Each b_2 argument repeats its property name, so renaming a property
 * leaves its tag string unchanged.
 */
class LiveSaleOrderItemVO(
   @field:b_2("id")
    val id: Long,
   @field:b_2("productId")
    val productId: Int,
   @field:b_2("orderId")
    val orderId: Long,
   @field:b_2("name")
    val name: String,
   @field:b_2("price")
    val price: Int,
   @field:b_2("priceDesc")
    val priceDesc: String,
   @field:b_2("originalPrice")
    val originalPrice: Int,
   @field:b_2("originalPriceDesc")
    val originalPriceDesc: String,
   @field:b_2("imageUrl")
    val imageUrl: String,
   @field:b_2("images")
    val images: List<String>,
   @field:b_2("alreadyWished")
    val alreadyWished: Int,
   @field:b_2("alreadyExistCart")
    val alreadyExistCart: Int,
   @field:b_2("discount")
    val discount: Int,
   @field:b_2("discountText")
    val discountText: String,
   @field:b_2("promotionType")
    val promotionType: Int,
   @field:b_2("promotionTypeDesc")
    val promotionTypeDesc: String,
   @field:b_2("promotionAmount")
    val promotionAmount: Int,
   @field:b_2("promotionAmountDesc")
    val promotionAmountDesc: String,
   @field:b_2("quantity")
    val quantity: Int,
   @field:b_2("categoryId")
    val categoryId: Int,
   @field:b_2("customerId")
    val customerId: Int,
   @field:b_2("customerName")
    val customerName: String,
   @field:b_2("customerProfileImage")
    val customerProfileImage: String,
   @field:b_2("orderQty")
    var orderQty: Int,
   @field:b_2("paymentTypeId")
    var paymentTypeId: Long,
   @field:b_2("paymentTypeName")
    val paymentTypeName: String,
   @field:b_2("paymentTypeImage")
    val paymentTypeImage: String


) {
}
