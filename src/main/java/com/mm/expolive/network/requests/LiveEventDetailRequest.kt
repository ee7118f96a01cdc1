package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Carries only liveSaleEventId, which is fixed once the request is built.
 */
class LiveEventDetailRequest(
    @JsonFieldName("liveSaleEventId") val liveSaleEventId: Long,
)
