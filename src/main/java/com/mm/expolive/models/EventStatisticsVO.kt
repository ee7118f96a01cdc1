/*
 * Holds one event's statistics; every field defaults to zero or empty, so it can be built without
 * arguments.
 */
package com.mm.expolive.models

data class EventStatisticsVO(
    val id           : Long      = 0,
    val startDateTime: String     = "",
    val viewCount    : Long      = 0,
    val totalSaleQuantity : Long = 0,
    val totalSaleAmount : Double = 0.0
)
