package com.mm.expolive.models

import json.JsonFieldName

/**
 * isSelected has no JsonFieldName and defaults to false; change it only through copy().
 */
data class PaymentMethodVO (
    @JsonFieldName("paymentTypeId")
    val paymentTypeId: Long,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("code")
    val code: String,
    @JsonFieldName("imagePath")
    val imagePath: String,
    val isSelected: Boolean = false
)
