/*
 * Describes one cart line as Gson reads it: the item's ids, name, colour, size and image, its
 * quantity, each price both as a Double and as a ready-made text field, plus a discount and the
 * customer's name and image.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

class CartVO (
    @field:SerializedName(value = "cartId") val cartId: Long,
    @field:SerializedName(value = "itemId") val itemId: Long,
    @field:SerializedName(value = "itemName") val itemName: String,
    @field:SerializedName(value = "description") val description: String,
    @field:SerializedName(value = "color") val color: String,
    @field:SerializedName(value = "size") val size: String,
    @field:SerializedName(value = "itemImageUrl") val itemImageUrl: String,
    @field:SerializedName(value = "totalQuantity") val totalQuantity: Int,
    @field:SerializedName(value = "unitPrice") val unitPrice: Double,
    @field:SerializedName(value = "totalPrice") val totalPrice: Double,
    @field:SerializedName(value = "totalCost") val totalCost: Double,
    @field:SerializedName(value = "unitPriceDesc") val unitPriceDesc: String,
    @field:SerializedName(value = "totalPriceDesc") val totalPriceDesc: String,
    @field:SerializedName(value = "totalCostDesc") val totalCostDesc: String?,
    @field:SerializedName(value = "discount") val discount: Double,
    @field:SerializedName(value = "discountText") val discountText: String?,
    @field:SerializedName(value = "originalPrice") val originalPrice: Double,
    @field:SerializedName(value = "originalPriceDesc") val originalPriceDesc: String?,
    @field:SerializedName(value = "customerName") val customerName: String?,
    @field:SerializedName(value = "customerImage") val customerImage: String
) {

}
