package com.mm.expolive.models

import json.JsonFieldName

class OrderDetailVO(
    // === THÔNG TIN CHUNG ===
    @JsonFieldName("orderNo")
    var orderNo: String = "",
    @JsonFieldName("orderId")
    var orderId: Long = 0L,
    @JsonFieldName("orderQrCodeUrl")
    var orderQrCodeUrl: String = "",
    @JsonFieldName("totalCostText")
    var totalCostText: String = "",
    @JsonFieldName("originalTotalCostText")
    var originalTotalCostText: String = "",
    @JsonFieldName("itemCostText")
    var itemCostText: String = "",
    @JsonFieldName("deliveryFeeText")
    var deliveryFeeText: String = "",
    @JsonFieldName("paymentTypeName")
    var paymentTypeName: String = "",
    @JsonFieldName("orderStatusCode")
    var orderStatusCode: Int = 0,
    @JsonFieldName("orderStatusDesc")
    var orderStatusDesc: String = "",
    @JsonFieldName("orderStatusMessage")
    var orderStatusMessage: String = "",
    @JsonFieldName("ratingPoint")
    var ratingPoint: String = "",
    @JsonFieldName("review")
    var review: String = "",
    @JsonFieldName("paymentURL")
    var paymentURL: String = "",
    @JsonFieldName("remark")
    var remark: String = "",
    @JsonFieldName("commercialTax")
    var commercialTax: Int = 0,
    @JsonFieldName("commercialTaxText")
    var commercialTaxText: String = "",
    @JsonFieldName("commercialTaxAmountText")
    var commercialTaxAmountText: String = "",
    @JsonFieldName("cashBackAmount")
    var cashBackAmount: Int = 0,
    @JsonFieldName("cashBackAmountText")
    var cashBackAmountText: String = "",

    @JsonFieldName("customer")
    val customer: CustomerInfoVO?,

    @JsonFieldName("itemList")
    var itemList: MutableList<OrderItemVO> = ArrayList(),

    @JsonFieldName("shopName")
    var shopName: String = "",

    @JsonFieldName("estimatedDelivery")
    var estimatedDelivery: String = "",

    @JsonFieldName("couponAmount")
    var couponAmount: Int = 0,
    @JsonFieldName("couponAmountText")
    var couponAmountText: String = ""
)
