/*
 * Carries the basic identity, timing, video and seller fields of a live sale event, mapped by Gson
 * from the keys in the SerializedName annotations.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * Its seven fields use the same names and JSON keys as the first seven of LiveEventDetailVO, so
 * the same response can fill either class.
 */
class LiveSaleEventDetailVO(
    @SerializedName("liveSaleEventId") val liveSaleEventId : Long,
    @SerializedName("liveSaleEventTitle") val liveSaleEventTitle : String,
    @SerializedName("liveSaleEventTimeIntervalText") val liveSaleEventTimeIntervalText : String,
    @SerializedName("liveSaleEventVideoUrl") val liveSaleEventVideoUrl : String,
    @SerializedName("liveSaleEventCustomerId") val liveSaleEventCustomerId : Long,
    @SerializedName("liveSaleEventCustomerImage") val liveSaleEventCustomerImage : String,
    @SerializedName("liveSaleEventCustomerName") val liveSaleEventCustomerName : String,
)
