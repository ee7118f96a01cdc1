package com.mm.expolive.models

import json.JsonFieldName

/**
 * Each property is pinned to its JSON key by annotation, so renaming a property does not change
 * the wire format. Only videoUrl, supplierName, startedTime, startedTime2 and
 * liveStreamCreateDataResponse are nullable and have defaults; every other field must be supplied.
 * Dates and times stay as unparsed strings here.
 */
data class LiveSaleVO(
    @JsonFieldName("categoryId")
    val categoryId: Int,
    @JsonFieldName("checkAllLiveSaleNowItem")
    val checkAllLiveSaleNowItem: Boolean,
    @JsonFieldName("countDownTime")
    val countDownTime: String,
    @JsonFieldName("coverImage")
    val coverImage: String,
    @JsonFieldName("createdTime")
    val createdTime: String,
    @JsonFieldName("deliveryTownshipList")
    val deliveryTownshipList: List<TownshipVO>,
    @JsonFieldName("description")
    val description: String,
    @JsonFieldName("endDate")
    val endDate: String,
    @JsonFieldName("endDateTime")
    val endDateTime: String,
    @JsonFieldName("endTime")
    val endTime: String,
    @JsonFieldName("id")
    val id: Long,
    @JsonFieldName("itemId")
    val itemId: Int,
    @JsonFieldName("itemShow")
    val itemShow: Boolean,
    @JsonFieldName("liveNow")
    val liveNow: Boolean,
    @JsonFieldName("liveSaleItemList")
    val liveSaleItemList: List<LiveSaleItemVO>,
    @JsonFieldName("startDate")
    val startDate: String,
    @JsonFieldName("startDateTime")
    val startDateTime: String,
    @JsonFieldName("startTime")
    val startTime: String,
    @JsonFieldName("title")
    val title: String,
    @JsonFieldName("videoUrl")
    val videoUrl: String? = "",
    @JsonFieldName("liveSaleEventDetail")
    val liveSaleEventDetail: LiveSaleEventDetailVO,
    @JsonFieldName("customerImage")
    val customerImage: String,
    @JsonFieldName("customerName")
    val customerName: String,
    @JsonFieldName("liveStreamCreateDataResponse")
    val liveStreamCreateDataResponse: LiveStreamDataVO? = null,
    @JsonFieldName("supplierName")
    val supplierName: String? = "",
    @JsonFieldName("startedTime")
    val startedTime: String? = "",
    @JsonFieldName("startedTime2")
    val startedTime2: String? = ""
)
