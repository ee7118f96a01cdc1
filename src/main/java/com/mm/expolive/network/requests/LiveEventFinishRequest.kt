package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Same single-field shape as the other live event requests, with no default id.
 */
class LiveEventFinishRequest(
    @JsonFieldName("liveSaleEventId") val liveSaleEventId: Long,
)
