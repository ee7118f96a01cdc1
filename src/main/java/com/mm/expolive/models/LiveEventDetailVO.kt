package com.mm.expolive.models

import ab.b_2

/**
 * Plain class, so equality is by reference and there is no copy(). blockStatus, both countdown
 * fields and the viewer badge are var and can change after construction. The badge defaults to 1,
 * the other vars to 0. Each String without a default must be supplied.
 */
class LiveEventDetailVO(
    @b_2("liveSaleEventId") val liveSaleEventId : Long,
    @b_2("liveSaleEventTitle") val liveSaleEventTitle : String,
    @b_2("liveSaleEventTimeIntervalText") val liveSaleEventTimeIntervalText : String,
    @b_2("liveSaleEventVideoUrl") val liveSaleEventVideoUrl : String,
    @b_2("liveSaleEventCustomerId") val liveSaleEventCustomerId : Long,
    @b_2("liveSaleEventCustomerImage") val liveSaleEventCustomerImage : String,
    @b_2("liveSaleEventCustomerName") val liveSaleEventCustomerName : String,
    @b_2("liveStreamContentId") val liveStreamContentId : String,
    @b_2("totalViewCount") val totalViewCount : String,
    @b_2("blockStatus") var blockStatus : Int = 0 ,
    @b_2("countdownMins") var countdownMins : Long = 0 ,
    @b_2("countdownTime") var countdownTime : Long = 0 ,

    @b_2("blockStatusDesc") val blockStatusDesc : String,
    @b_2("durationHour") val durationHour : String,
    @b_2("durationHourText") val durationHourText : String,
    @b_2("liveSaleEventViewerBadge") var liveSaleEventViewerBadge : Int = 1,
    @b_2("liveSaleEventViewerBadgeText") val liveSaleEventViewerBadgeText : String,
    @b_2("liveStreamCreateDataResponse") val liveStreamCreateDataResponse : LiveStreamDataVO? = null,
    @b_2("shareInfo") val shareInfo : FacebookShareInfoVO? = null,

)
