package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName value repeats its property name, so renaming a property leaves that string unchanged.
 */
data class UpdateProductStatusRequestVO(
    @SerializedName(value = "liveSalesItemId") val liveSalesItemId: Long,
    @SerializedName(value = "status") val status: Int
)
