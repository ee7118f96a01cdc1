package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName and defaults to false; change it only through copy().
 */
data class PaymentMethodVO (
    @SerializedName("paymentTypeId")
    val paymentTypeId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("imagePath")
    val imagePath: String,
    val isSelected: Boolean = false
)
