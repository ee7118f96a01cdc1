/*
 * Holds one live-sale order as an immutable value with customer, delivery, payment, rating and
 * cost fields. Most numeric amounts are paired with a ready-made String twin, though
 * deliveryFeeText and itemCostText have no numeric partner.
 */
package com.mm.expolive.models

/**
 * Equality, hashCode and copy() use every constructor property, deferring to the customer's own
 * equals. itemList and deliveryStatusPreloadData are List<Any>, so readers must cast their
 * elements.
 */
data class LiveSaleOrderListVO(
    val cashBackAmount: Double,
    val cashBackAmountText: String,
    val commercialTax: Double,
    val commercialTaxAmount: Double,
    val commercialTaxAmountText: String,
    val couponAmount: Double,
    val couponAmountText: String,
    val customer: LiveSaleOrderCustomerVO,
    val deliveredDate: String,
    val deliveryAddress: String,
    val deliveryFeeText: String,
    val deliveryStatusCode: Int,
    val deliveryStatusDesc: String,
    val deliveryStatusPreloadData: List<Any>,
    val discount: Int,
    val discountText: String,
    val estimatedDelivery: String,
    val itemCostText: String,
    val itemList: List<Any>,
    val orderId: Long,
    val orderNo: String,
    val orderQrCodeUrl: String,
    val orderStatusCode: Int,
    val orderStatusDesc: String,
    val orderedDate: String,
    val originalTotalCost: Double,
    val originalTotalCostText: String,
    val paymentTypeId: Int,
    val paymentTypeImage: String,
    val paymentTypeName: String,
    val ratingPoint: Int,
    val remark: String,
    val review: String,
    val shopName: String,
    val totalCost: Double,
    val totalCostText: String,
    val totalItems: Int
)
