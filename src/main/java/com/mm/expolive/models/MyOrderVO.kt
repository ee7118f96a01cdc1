package com.mm.expolive.models

import ab.b_2

/**
 * Cost and item count are strings, so any arithmetic must parse them first.
 */
data class MyOrderVO(
    @b_2("orderId")
    val orderId: Long,
    @b_2("orderCodeNo")
    val orderCodeNo: String,
    @b_2("orderedDate")
    val orderedDate: String,
    @b_2("totalCost")
    val totalCost: String,
    @b_2("itemCount")
    val itemCount: String,
    @b_2("paymentType")
    val paymentType: String,
    @b_2("orderStatusDesc")
    val orderStatusDesc: String,
    @b_2("orderIcon")
    val orderIcon: String
)
