package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Requires liveSaleEventId; there is no default, and it is read-only.
 */
class PreviousLiveSaleDetailRequest(
    @JsonFieldName("liveSaleEventId") val liveSaleEventId: Long
)
