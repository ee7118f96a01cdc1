package com.mm.expolive.models

import ab.b_2

/**
 * This is a plain class, so equality is by identity and there is no copy(). Each annotation value
 * repeats its property name, and renaming the property leaves that value unchanged.
 */
class CartVO (
    @field:b_2(value = "cartId") val cartId: Long,
    @field:b_2(value = "itemId") val itemId: Long,
    @field:b_2(value = "itemName") val itemName: String,
    @field:b_2(value = "description") val description: String,
    @field:b_2(value = "color") val color: String,
    @field:b_2(value = "size") val size: String,
    @field:b_2(value = "itemImageUrl") val itemImageUrl: String,
    @field:b_2(value = "totalQuantity") val totalQuantity: Int,
    @field:b_2(value = "unitPrice") val unitPrice: Double,
    @field:b_2(value = "totalPrice") val totalPrice: Double,
    @field:b_2(value = "totalCost") val totalCost: Double,
    @field:b_2(value = "unitPriceDesc") val unitPriceDesc: String,
    @field:b_2(value = "totalPriceDesc") val totalPriceDesc: String,
    @field:b_2(value = "totalCostDesc") val totalCostDesc: String?,
    @field:b_2(value = "discount") val discount: Double,
    @field:b_2(value = "discountText") val discountText: String?,
    @field:b_2(value = "originalPrice") val originalPrice: Double,
    @field:b_2(value = "originalPriceDesc") val originalPriceDesc: String?,
    @field:b_2(value = "customerName") val customerName: String?,
    @field:b_2(value = "customerImage") val customerImage: String
) {

}
