package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * Optional fields default to empty or zero, so null appears only if passed explicitly. isSelected
 * and showCheckBox carry no SerializedName; they and the two fee fields can change after
 * construction.
 */
data class AddressVO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("primaryAddress")
    val primaryAddress: Int,
    @SerializedName("contactNo")
    val contactNo: String? = "",
    @SerializedName("fullAddress")
    val fullAddress: String? = "",
    @SerializedName("latitude")
    val latitude: Double? = 0.0,
    @SerializedName("longitude")
    val longitude: Double? = 0.0,
    @SerializedName("stateId")
    val stateId: Long? = 0,
    @SerializedName("cityId")
    val cityId: Long? = 0,
    @SerializedName("townshipId")
    val townshipId: Long? = 0,
    @SerializedName("companyName")
    val companyName: String? = "",
    @SerializedName("remark")
    val remark: String? = "",
    @SerializedName("deliverFee")
    var deliverFee: Double? = 0.0,
    @SerializedName("deliveryFeeText")
    var deliveryFeeText: String? = "",
    var isSelected: Boolean = false,
    var showCheckBox: Boolean = false
)
