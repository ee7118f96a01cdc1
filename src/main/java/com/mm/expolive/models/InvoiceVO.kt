/*
 * Holds one order's invoice: the customer, its items, and numeric type, status and payment codes,
 * each paired with a display description.
 */
package com.mm.expolive.models

/**
 * Only deliveryStatusCode can be changed after construction, and it defaults to 1 when not passed.
 */
data class InvoiceVO(
    val customerDTO: CustomerDTO,
    val id: Long,
    val orderCodeNumber: String,
    val orderItemList: List<OrderItemVO>,
    val orderType: Int,
    val orderTypeDesc: String,
    val orderedDate: String,
    val orderstatus: Int,
    val orderStatusDesc: String,
    var deliveryStatusCode: Int? = 1,
    val deliveryStatusDesc: String,
    val paymentStatus: Int,
    val paymentStatusDesc: String,
    val ratingPoint: Int,
    val totalCost: Double,
    val totalCostDesc: String
)
