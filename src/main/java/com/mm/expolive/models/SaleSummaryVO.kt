/*
 * Pairs each of three sale counts with its display text; two counts default to zero.
 */
package com.mm.expolive.models

data class SaleSummaryVO(
    val deliveredText: String,
    val delivered: Long,
    val inProgressText: String,
    val inProgress: Long = 0,
    val paymentPendingText: String,
    val paymentPending: Long = 0
)
