/*
 * Describes one line of an order: its ids, name, image and quantity in totalItem, with prices both
 * as Double values and as preformatted text.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * Most properties are nullable and have defaults, but originalPriceDesc, totalCostDesc and
 * originalPriceText have none and must be passed when built in Kotlin.
 */
class OrderItemVO(
    @SerializedName("orderItemId")
    var orderItemId: Long? = 0L,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("originalItemCostText")
    var originalItemCostText: String? = "",
    @SerializedName("itemCostText")
    var itemCostText: String? = "",
    @SerializedName("discountText")
    var discountText: String? = "",
    @SerializedName("totalItem")
    var totalItem: Long? = 0L,
    @SerializedName("itemImageUrl")
    var itemImageUrl: String? = "",
    @SerializedName("originalPriceDesc")
    val originalPriceDesc: String?,
    @SerializedName("totalCostDesc")
    val totalCostDesc: String?,
    @SerializedName("originalPriceText")
    val originalPriceText: String?,
    @SerializedName("productId")
    var productId: Long = 0L,
    @SerializedName("itemId")
    var itemId: Long = 0L,
    @SerializedName("originalPrice")
    var originalPrice: Double = 0.0,
    @SerializedName("sellPrice")
    var sellPrice: Double = 0.0
)
