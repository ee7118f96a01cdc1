package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * cartIdList can carry several cart ids and cashBackAmount is a String. Every field, including
 * remark and couponCode, must be passed.
 */
class OrderConfirmRequest(
    @JsonFieldName("cartIdList") val cartIdList: List<Long>,
    @JsonFieldName("paymentTypeCode") val paymentTypeCode: String,
    @JsonFieldName("stateId") val stateId: Long,
    @JsonFieldName("cityId") val cityId: Long,
    @JsonFieldName("townshipId") val townshipId: Long,
    @JsonFieldName("deliveryAddress") val deliveryAddress: String,
    @JsonFieldName("remark") val remark: String,
    @JsonFieldName("cashBackAmount") val cashBackAmount: String,
    @JsonFieldName("couponCode") val couponCode: String
)
