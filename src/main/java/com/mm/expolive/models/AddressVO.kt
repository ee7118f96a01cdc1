package com.mm.expolive.models

import json.JsonFieldName

/**
 * Optional fields default to empty or zero, so null appears only if passed explicitly. isSelected
 * and showCheckBox carry no JsonFieldName; they and the two fee fields can change after
 * construction.
 */
data class AddressVO(
    @JsonFieldName("id")
    val id: Long,
    @JsonFieldName("title")
    val title: String,
    @JsonFieldName("address")
    val address: String,
    @JsonFieldName("primaryAddress")
    val primaryAddress: Int,
    @JsonFieldName("contactNo")
    val contactNo: String? = "",
    @JsonFieldName("fullAddress")
    val fullAddress: String? = "",
    @JsonFieldName("latitude")
    val latitude: Double? = 0.0,
    @JsonFieldName("longitude")
    val longitude: Double? = 0.0,
    @JsonFieldName("stateId")
    val stateId: Long? = 0,
    @JsonFieldName("cityId")
    val cityId: Long? = 0,
    @JsonFieldName("townshipId")
    val townshipId: Long? = 0,
    @JsonFieldName("companyName")
    val companyName: String? = "",
    @JsonFieldName("remark")
    val remark: String? = "",
    @JsonFieldName("deliverFee")
    var deliverFee: Double? = 0.0,
    @JsonFieldName("deliveryFeeText")
    var deliveryFeeText: String? = "",
    var isSelected: Boolean = false,
    var showCheckBox: Boolean = false
)
