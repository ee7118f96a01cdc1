/*
 * Describes one live sale event for display, which Gson parses from JSON using the key in each
 * SerializedName annotation. It can also hold nested stream data and share info objects, both null
 * by default.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * Only blockStatus, countdownMins, countdownTime and liveSaleEventViewerBadge are var, so callers
 * can update them after parsing. totalViewCount and durationHour arrive as String and need parsing
 * before any arithmetic. Gson does not check Kotlin nullability, so a missing key leaves null even
 * in a non-null String field.
 */
class LiveEventDetailVO(
    @SerializedName("liveSaleEventId") val liveSaleEventId : Long,
    @SerializedName("liveSaleEventTitle") val liveSaleEventTitle : String,
    @SerializedName("liveSaleEventTimeIntervalText") val liveSaleEventTimeIntervalText : String,
    @SerializedName("liveSaleEventVideoUrl") val liveSaleEventVideoUrl : String,
    @SerializedName("liveSaleEventCustomerId") val liveSaleEventCustomerId : Long,
    @SerializedName("liveSaleEventCustomerImage") val liveSaleEventCustomerImage : String,
    @SerializedName("liveSaleEventCustomerName") val liveSaleEventCustomerName : String,
    @SerializedName("liveStreamContentId") val liveStreamContentId : String,
    @SerializedName("totalViewCount") val totalViewCount : String,
    @SerializedName("blockStatus") var blockStatus : Int = 0 ,
    @SerializedName("countdownMins") var countdownMins : Long = 0 ,
    @SerializedName("countdownTime") var countdownTime : Long = 0 ,

    @SerializedName("blockStatusDesc") val blockStatusDesc : String,
    @SerializedName("durationHour") val durationHour : String,
    @SerializedName("durationHourText") val durationHourText : String,
    @SerializedName("liveSaleEventViewerBadge") var liveSaleEventViewerBadge : Int = 1,
    @SerializedName("liveSaleEventViewerBadgeText") val liveSaleEventViewerBadgeText : String,
    @SerializedName("liveStreamCreateDataResponse") val liveStreamCreateDataResponse : LiveStreamDataVO? = null,
    @SerializedName("shareInfo") val shareInfo : FacebookShareInfoVO? = null,

)
