package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Has a no-argument constructor; both dates are nullable vars that are set after creation.
 */
class PastOrderRequest {
    @JsonFieldName("startDate")
    var startDate: String? = ""

    @JsonFieldName("endDate")
    var endDate: String? = ""
}
