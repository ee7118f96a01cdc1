package com.mm.expolive.models

import ab.b_2

/**
 * Each b_2 value repeats its property name, so renaming a property leaves that string unchanged.
 */
data class UpdateProductStatusRequestVO(
    @b_2(value = "liveSalesItemId") val liveSalesItemId: Long,
    @b_2(value = "status") val status: Int
)
