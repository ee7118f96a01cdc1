package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so two instances with identical fields are not equal.
 * orderQty and paymentTypeId are the only var fields and can change after construction. Every
 * other field stays fixed. Each SerializedName argument repeats its property name, so renaming a property
 * leaves its tag string unchanged.
 */
class LiveSaleOrderItemVO(
   @field:SerializedName("id")
    val id: Long,
   @field:SerializedName("productId")
    val productId: Int,
   @field:SerializedName("orderId")
    val orderId: Long,
   @field:SerializedName("name")
    val name: String,
   @field:SerializedName("price")
    val price: Int,
   @field:SerializedName("priceDesc")
    val priceDesc: String,
   @field:SerializedName("originalPrice")
    val originalPrice: Int,
   @field:SerializedName("originalPriceDesc")
    val originalPriceDesc: String,
   @field:SerializedName("imageUrl")
    val imageUrl: String,
   @field:SerializedName("images")
    val images: List<String>,
   @field:SerializedName("alreadyWished")
    val alreadyWished: Int,
   @field:SerializedName("alreadyExistCart")
    val alreadyExistCart: Int,
   @field:SerializedName("discount")
    val discount: Int,
   @field:SerializedName("discountText")
    val discountText: String,
   @field:SerializedName("promotionType")
    val promotionType: Int,
   @field:SerializedName("promotionTypeDesc")
    val promotionTypeDesc: String,
   @field:SerializedName("promotionAmount")
    val promotionAmount: Int,
   @field:SerializedName("promotionAmountDesc")
    val promotionAmountDesc: String,
   @field:SerializedName("quantity")
    val quantity: Int,
   @field:SerializedName("categoryId")
    val categoryId: Int,
   @field:SerializedName("customerId")
    val customerId: Int,
   @field:SerializedName("customerName")
    val customerName: String,
   @field:SerializedName("customerProfileImage")
    val customerProfileImage: String,
   @field:SerializedName("orderQty")
    var orderQty: Int,
   @field:SerializedName("paymentTypeId")
    var paymentTypeId: Long,
   @field:SerializedName("paymentTypeName")
    val paymentTypeName: String,
   @field:SerializedName("paymentTypeImage")
    val paymentTypeImage: String


) {
}
