/*
 * Describes one product's details as read from JSON: numeric prices with matching description
 * strings, a discount as a number and as text, description, overview and detail text, a wished
 * counter and a list of image strings. Every property is var, so the object can be changed after
 * parsing.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName

/**
 * productId alone is non-null without a default, so every Kotlin caller must supply it.
 */
class ProductDetailResponseBody(
    @field:SerializedName("productId")
    var productId: Long,

    @field:SerializedName("productName")
    var productName: String? = "",

    @field:SerializedName("sellPrice")
    var sellPrice: Double? = 0.0,

    @field:SerializedName("originalPrice")
    var originalPrice: Double? = 0.0,

    @field:SerializedName("sellPriceDesc")
    var sellPriceDesc: String? = "",

    @field:SerializedName("originalPriceDesc")
    var originalPriceDesc: String? = "",

    @field:SerializedName("description")
    var description: String? = "",

    @field:SerializedName("wished")
    var wished: Int? = 0,

    @field:SerializedName("overview")
    var overview: String? = "",

    @field:SerializedName("detail")
    var detail: String? = "",

    @field:SerializedName("discount")
    var discount: Double? = 0.0,

    @field:SerializedName("discountText")
    var discountText: String? = "",

    @field:SerializedName("productImages")
    var productImages: MutableList<String>? = mutableListOf()
)
