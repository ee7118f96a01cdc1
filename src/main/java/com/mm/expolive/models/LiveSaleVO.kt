/*
 * Holds one live sale as Gson reads it from JSON, with each property tied to its JSON key through
 * @SerializedName. The record nests the delivery townships, the sale's items, its event detail and
 * an optional LiveStreamDataVO. Dates and times stay as raw strings, and nothing here parses them.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * Every annotated key here matches its property name, so renaming a property leaves the JSON key
 * unchanged. When the class is built from Kotlin code, only the nullable properties with defaults
 * may be omitted: videoUrl, liveStreamCreateDataResponse, supplierName, startedTime and
 * startedTime2.
 */
data class LiveSaleVO(
    @SerializedName("categoryId")
    val categoryId: Int,
    @SerializedName("checkAllLiveSaleNowItem")
    val checkAllLiveSaleNowItem: Boolean,
    @SerializedName("countDownTime")
    val countDownTime: String,
    @SerializedName("coverImage")
    val coverImage: String,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("deliveryTownshipList")
    val deliveryTownshipList: List<TownshipVO>,
    @SerializedName("description")
    val description: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("endDateTime")
    val endDateTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("itemId")
    val itemId: Int,
    @SerializedName("itemShow")
    val itemShow: Boolean,
    @SerializedName("liveNow")
    val liveNow: Boolean,
    @SerializedName("liveSaleItemList")
    val liveSaleItemList: List<LiveSaleItemVO>,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("startDateTime")
    val startDateTime: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("videoUrl")
    val videoUrl: String? = "",
    @SerializedName("liveSaleEventDetail")
    val liveSaleEventDetail: LiveSaleEventDetailVO,
    @SerializedName("customerImage")
    val customerImage: String,
    @SerializedName("customerName")
    val customerName: String,
    @SerializedName("liveStreamCreateDataResponse")
    val liveStreamCreateDataResponse: LiveStreamDataVO? = null,
    @SerializedName("supplierName")
    val supplierName: String? = "",
    @SerializedName("startedTime")
    val startedTime: String? = "",
    @SerializedName("startedTime2")
    val startedTime2: String? = ""
)
