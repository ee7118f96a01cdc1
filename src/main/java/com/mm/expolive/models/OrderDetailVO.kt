/*
 * Holds one order's details as read from JSON through Gson, with each property bound to the key in
 * its SerializedName. Tax, cash back and coupon each come twice: as an Int amount and as a
 * ready-made text string. Totals, item cost and delivery fee arrive only as text. The order's
 * lines sit in itemList as OrderItemVO objects, and the buyer sits in customer.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * Every property except customer has a default, so Kotlin callers must pass customer, which may be
 * null. This is not a data class, so two instances are equal only if they are the same object.
 */
class OrderDetailVO(
    // === THÔNG TIN CHUNG ===
    @SerializedName("orderNo")
    var orderNo: String = "",
    @SerializedName("orderId")
    var orderId: Long = 0L,
    @SerializedName("orderQrCodeUrl")
    var orderQrCodeUrl: String = "",
    @SerializedName("totalCostText")
    var totalCostText: String = "",
    @SerializedName("originalTotalCostText")
    var originalTotalCostText: String = "",
    @SerializedName("itemCostText")
    var itemCostText: String = "",
    @SerializedName("deliveryFeeText")
    var deliveryFeeText: String = "",
    @SerializedName("paymentTypeName")
    var paymentTypeName: String = "",
    @SerializedName("orderStatusCode")
    var orderStatusCode: Int = 0,
    @SerializedName("orderStatusDesc")
    var orderStatusDesc: String = "",
    @SerializedName("orderStatusMessage")
    var orderStatusMessage: String = "",
    @SerializedName("ratingPoint")
    var ratingPoint: String = "",
    @SerializedName("review")
    var review: String = "",
    @SerializedName("paymentURL")
    var paymentURL: String = "",
    @SerializedName("remark")
    var remark: String = "",
    @SerializedName("commercialTax")
    var commercialTax: Int = 0,
    @SerializedName("commercialTaxText")
    var commercialTaxText: String = "",
    @SerializedName("commercialTaxAmountText")
    var commercialTaxAmountText: String = "",
    @SerializedName("cashBackAmount")
    var cashBackAmount: Int = 0,
    @SerializedName("cashBackAmountText")
    var cashBackAmountText: String = "",

    @SerializedName("customer")
    val customer: CustomerInfoVO?,

    @SerializedName("itemList")
    var itemList: MutableList<OrderItemVO> = ArrayList(),

    @SerializedName("shopName")
    var shopName: String = "",

    @SerializedName("estimatedDelivery")
    var estimatedDelivery: String = "",

    @SerializedName("couponAmount")
    var couponAmount: Int = 0,
    @SerializedName("couponAmountText")
    var couponAmountText: String = ""
)
