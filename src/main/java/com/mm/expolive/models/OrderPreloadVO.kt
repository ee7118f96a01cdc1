/*
 * Carries the figures shown before an order is placed: the total, delivery fee, tax and cash back,
 * each as a number plus display text. It also holds the customer, an optional primary address, the
 * payment methods offered and the cart lines.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * Only estimatedDelivery, supplierId and customerPrimaryAddress have defaults, and supplierId is
 * -1 when no value is given.
 */
class OrderPreloadVO(
    @SerializedName("totalCost")
    val totalCost: Double,

    @SerializedName("totalCostText")
    val totalCostText: String,

    @SerializedName("deliverFee")
    val deliverFee: Double,

    @SerializedName("deliveryFeeText")
    val deliveryFeeText: String,

    @SerializedName("commercialTax")
    val commercialTax: Double,

    @SerializedName("commercialTaxText")
    val commercialTaxText: String,

    @SerializedName("commercialTaxAmount")
    val commercialTaxAmount: Double,

    @SerializedName("commercialTaxAmountText")
    val commercialTaxAmountText: String,

    @SerializedName("customerCashBack")
    val customerCashBack: Int,

    @SerializedName("customerCashBackText")
    val customerCashBackText: String,

    @SerializedName("estimatedDelivery")
    var estimatedDelivery: String = "",

    @SerializedName("customer")
    val customer: CustomerInfoVO,

    @SerializedName("supplierId")
    var supplierId: Long = -1,

    @SerializedName("customerPrimaryAddress")
    var customerPrimaryAddress: AddressVO? = null,

    @SerializedName("paymentTypeList")
    val paymentTypeList: List<PaymentMethodVO>,

    @SerializedName("cartitemList")
    val cartitemList: List<CartVO>
)
