package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Needs just liveSaleEventId; there is no fallback value when it is omitted.
 */
class LiveEventProductListRequest(
    @JsonFieldName("liveSaleEventId") val liveSaleEventId: Long,
)
