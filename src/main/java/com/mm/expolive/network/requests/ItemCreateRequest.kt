package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Quantity, prices and promotionAmount are Strings, isPromotion is an Int rather than a Boolean,
 * and all four imagePath fields are required.
 */
class ItemCreateRequest(
    @JsonFieldName("customerId") val customerId: Long,
    @JsonFieldName("categoryId") val categoryId: Long,
    @JsonFieldName("name") val name: String,
    @JsonFieldName("quantity") val quantity: String,
    @JsonFieldName("sellPrice") val sellPrice: String,
    @JsonFieldName("originalPrice") val originalPrice: String,
    @JsonFieldName("isPromotion") val isPromotion: Int,
    @JsonFieldName("promotionType") val promotionType: Int,
    @JsonFieldName("promotionAmount") val promotionAmount: String,
    @JsonFieldName("description") val description: String,
    @JsonFieldName("imagePath1") val imagePath1: String,
    @JsonFieldName("imagePath2") val imagePath2: String,
    @JsonFieldName("imagePath3") val imagePath3: String,
    @JsonFieldName("imagePath4") val imagePath4: String,
)
