package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * quantity, both prices and promotionAmount are passed as Strings, while isPromotion and
 * promotionType are Ints. None of the fields has a default, so all four image paths must be given.
 */
class ItemUpdateRequest(
    @JsonFieldName("customerId") val customerId: Long,
    @JsonFieldName("categoryId") val categoryId: Long,
    @JsonFieldName("productId") val productId: Long,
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
