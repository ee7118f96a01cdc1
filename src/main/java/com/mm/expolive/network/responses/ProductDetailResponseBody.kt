package com.mm.expolive.network.responses

import json.JsonFieldName

/**
 * Properties are var, so holders can change them after creation. productId is the only one that is
 * non-null with no default, so any direct construction must pass it. Prices default to 0.0.
 */
class ProductDetailResponseBody(
    @field:JsonFieldName("productId")
    var productId: Long,

    @field:JsonFieldName("productName")
    var productName: String? = "",

    @field:JsonFieldName("sellPrice")
    var sellPrice: Double? = 0.0,

    @field:JsonFieldName("originalPrice")
    var originalPrice: Double? = 0.0,

    @field:JsonFieldName("sellPriceDesc")
    var sellPriceDesc: String? = "",

    @field:JsonFieldName("originalPriceDesc")
    var originalPriceDesc: String? = "",

    @field:JsonFieldName("description")
    var description: String? = "",

    @field:JsonFieldName("wished")
    var wished: Int? = 0,

    @field:JsonFieldName("overview")
    var overview: String? = "",

    @field:JsonFieldName("detail")
    var detail: String? = "",

    @field:JsonFieldName("discount")
    var discount: Double? = 0.0,

    @field:JsonFieldName("discountText")
    var discountText: String? = "",

    @field:JsonFieldName("productImages")
    var productImages: MutableList<String>? = mutableListOf()
)
