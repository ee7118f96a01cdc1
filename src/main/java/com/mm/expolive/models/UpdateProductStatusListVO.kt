/*
 * Pairs a live sales item id with an integer status value.
 */
package com.mm.expolive.models

data class UpdateProductStatusListVO(
    val liveSalesItemId: Long,
    val status: Int
)
