package com.mm.expolive.network.requests

import serialization.JsonFieldName

/**
 * liveSaleEventId is required, and this request has no optional fields.
 */
class UpcomingDetailRequest (
    @JsonFieldName("liveSaleEventId")
    val liveSaleEventId: Long
)
