/*
 * Immutable coupon record that carries the discount both as a Double and as separate text.
 */
package com.mm.expolive.models

data class CouponVO (
    val code: String,
    val description: String,
    val discountAmount: Double,
    val discountAmountText: String,
    val id: Long
)
