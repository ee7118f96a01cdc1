/*
 * Gson model for one order entry as listed for the user, with every field non-null in Kotlin.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

data class MyOrderVO(
    @SerializedName("orderId")
    val orderId: Long,
    @SerializedName("orderCodeNo")
    val orderCodeNo: String,
    @SerializedName("orderedDate")
    val orderedDate: String,
    @SerializedName("totalCost")
    val totalCost: String,
    @SerializedName("itemCount")
    val itemCount: String,
    @SerializedName("paymentType")
    val paymentType: String,
    @SerializedName("orderStatusDesc")
    val orderStatusDesc: String,
    @SerializedName("orderIcon")
    val orderIcon: String
)
