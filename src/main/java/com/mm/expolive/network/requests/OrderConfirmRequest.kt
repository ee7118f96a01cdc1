/*
 * Gson request body confirming an order for the listed cart ids, with payment, delivery and
 * discount details.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, and cashBackAmount and couponCode are non-null strings, so callers must
 * pass a value even when neither applies.
 */
class OrderConfirmRequest(
    @SerializedName("cartIdList") val cartIdList: List<Long>,
    @SerializedName("paymentTypeCode") val paymentTypeCode: String,
    @SerializedName("stateId") val stateId: Long,
    @SerializedName("cityId") val cityId: Long,
    @SerializedName("townshipId") val townshipId: Long,
    @SerializedName("deliveryAddress") val deliveryAddress: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("cashBackAmount") val cashBackAmount: String,
    @SerializedName("couponCode") val couponCode: String
)
