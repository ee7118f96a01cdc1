package com.mm.expolive.models

import ab.b_2

/**
 * Same first seven keys and types as LiveEventDetailVO; every field is required and none can be
 * reassigned.
 */
class LiveSaleEventDetailVO(
    @b_2("liveSaleEventId") val liveSaleEventId : Long,
    @b_2("liveSaleEventTitle") val liveSaleEventTitle : String,
    @b_2("liveSaleEventTimeIntervalText") val liveSaleEventTimeIntervalText : String,
    @b_2("liveSaleEventVideoUrl") val liveSaleEventVideoUrl : String,
    @b_2("liveSaleEventCustomerId") val liveSaleEventCustomerId : Long,
    @b_2("liveSaleEventCustomerImage") val liveSaleEventCustomerImage : String,
    @b_2("liveSaleEventCustomerName") val liveSaleEventCustomerName : String,
)
