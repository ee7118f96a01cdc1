package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Holds one liveSaleEventId with no default, so the caller always supplies it.
 */
class LiveEventDeleteRequest(
    @JsonFieldName("liveSaleEventId") val liveSaleEventId: Long,
)
