package com.mm.expolive.models

import json.JsonFieldName

/**
 * Keys must match the payload exactly: the fee number is "deliverFee" while its text is
 * "deliveryFeeText", and the cart list is "cartitemList". customerCashBack is an Int, unlike the
 * Double amounts. Only estimatedDelivery, supplierId and customerPrimaryAddress have defaults.
 */
class OrderPreloadVO(
    @JsonFieldName("totalCost")
    val totalCost: Double,

    @JsonFieldName("totalCostText")
    val totalCostText: String,

    @JsonFieldName("deliverFee")
    val deliverFee: Double,

    @JsonFieldName("deliveryFeeText")
    val deliveryFeeText: String,

    @JsonFieldName("commercialTax")
    val commercialTax: Double,

    @JsonFieldName("commercialTaxText")
    val commercialTaxText: String,

    @JsonFieldName("commercialTaxAmount")
    val commercialTaxAmount: Double,

    @JsonFieldName("commercialTaxAmountText")
    val commercialTaxAmountText: String,

    @JsonFieldName("customerCashBack")
    val customerCashBack: Int,

    @JsonFieldName("customerCashBackText")
    val customerCashBackText: String,

    @JsonFieldName("estimatedDelivery")
    var estimatedDelivery: String = "",

    @JsonFieldName("customer")
    val customer: CustomerInfoVO,

    @JsonFieldName("supplierId")
    var supplierId: Long = -1,

    @JsonFieldName("customerPrimaryAddress")
    var customerPrimaryAddress: AddressVO? = null,

    @JsonFieldName("paymentTypeList")
    val paymentTypeList: List<PaymentMethodVO>,

    @JsonFieldName("cartitemList")
    val cartitemList: List<CartVO>
)
