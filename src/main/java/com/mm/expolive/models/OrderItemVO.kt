package com.mm.expolive.models

import json.JsonFieldName

/**
 * Most fields are nullable yet default to 0 or "", so readers must still handle null.
 * originalPriceDesc, totalCostDesc and originalPriceText have no default and must always be
 * passed.
 */
class OrderItemVO(
    @JsonFieldName("orderItemId")
    var orderItemId: Long? = 0L,
    @JsonFieldName("name")
    var name: String? = "",
    @JsonFieldName("description")
    var description: String? = "",
    @JsonFieldName("originalItemCostText")
    var originalItemCostText: String? = "",
    @JsonFieldName("itemCostText")
    var itemCostText: String? = "",
    @JsonFieldName("discountText")
    var discountText: String? = "",
    @JsonFieldName("totalItem")
    var totalItem: Long? = 0L,
    @JsonFieldName("itemImageUrl")
    var itemImageUrl: String? = "",
    @JsonFieldName("originalPriceDesc")
    val originalPriceDesc: String?,
    @JsonFieldName("totalCostDesc")
    val totalCostDesc: String?,
    @JsonFieldName("originalPriceText")
    val originalPriceText: String?,
    @JsonFieldName("productId")
    var productId: Long = 0L,
    @JsonFieldName("itemId")
    var itemId: Long = 0L,
    @JsonFieldName("originalPrice")
    var originalPrice: Double = 0.0,
    @JsonFieldName("sellPrice")
    var sellPrice: Double = 0.0
)
