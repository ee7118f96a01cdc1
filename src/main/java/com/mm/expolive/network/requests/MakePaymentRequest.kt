package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Identifies the order by a String code rather than a numeric id.
 */
class MakePaymentRequest(
    @JsonFieldName("orderCodeNumber") val orderCodeNumber: String
)
