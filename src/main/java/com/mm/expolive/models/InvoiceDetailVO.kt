/*
 * Holds one order's invoice details as an immutable record, pairing each money value with a
 * ready-made text form and bundling the customer, the ordered items and the delivery status data.
 */
package com.mm.expolive.models

/**
 * Being a data class, equality, hashing and copy() use every constructor property. Delivery, shop,
 * discount and coupon amount fields are nullable, while the two list properties default to empty
 * lists when a constructor call omits them.
 */
data class InvoiceDetailVO(
    val cashBackAmount: Double,
    val cashBackAmountText: String,
    val commercialTax: Double,
    val commercialTaxAmount: Double,
    val commercialTaxAmountText: String,
    val deliveryAddress: String,
    val deliveryFeeText: String,
    val itemCostText: String,
    val orderId: Int,
    val orderNo: String,
    val orderQrCodeUrl: String,
    val orderStatusCode: Int,
    val orderStatusDesc: String,
    val originalTotalCostText: String,
    val paymentTypeName: String,
    val ratingPoint: Int,
    val remark: String,
    val review: String,
    val totalCostText: String,
    val customer: CustomerInfoVO,
    val deliveryStatusCode: Int?,
    val deliveryStatusDesc: String?,
    val shopName: String?,
    val deliveredDate: String?,
    val discount: Int?,
    val discountText: String?,
    val couponAmount: Int?,
    val couponAmountText: String,
    val itemList: List<OrderItemVO> = ArrayList(),
    val deliveryStatusPreloadData: List<DeliveryStatusPreloadDataVO> = ArrayList(),
)
