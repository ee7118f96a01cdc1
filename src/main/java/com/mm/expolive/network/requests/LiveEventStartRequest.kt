package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * One required liveSaleEventId, immutable after construction, like the other live event requests.
 */
class LiveEventStartRequest(
    @JsonFieldName("liveSaleEventId") val liveSaleEventId: Long,
)
