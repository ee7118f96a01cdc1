package com.mm.expolive.models

import json.JsonFieldName

/**
 * No field has a default, so every constructor call must supply all four values.
 */
data class AddReviewDataVO(
    @JsonFieldName("id")
    val id: Int,
    @JsonFieldName("customerId")
    val customerId: Int,
    @JsonFieldName("reviewedCustomerId")
    val reviewedCustomerId: Int,
    @JsonFieldName("reviewedText")
    val reviewedText: String
)
