package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * liveSaleEventId defaults to -1 and is a var, so it can be set later.
 */
class LiveSaleOrderListRequest(
    @JsonFieldName("liveSaleEventId") var liveSaleEventId: Long = -1
)
