package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * The event id is the only field sent; it cannot be reassigned.
 */
class LiveEventOrderListRequest(
    @JsonFieldName("liveSaleEventId") val liveSaleEventId: Long,
)
