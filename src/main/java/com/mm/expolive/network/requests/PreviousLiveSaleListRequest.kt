package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Both dates are plain Strings that are not checked here, and pageNo has no default.
 */
class PreviousLiveSaleListRequest(
    @JsonFieldName("startDate") val startDate: String,
    @JsonFieldName("endDate") val endDate: String,
    @JsonFieldName("pageNo") val pageNo: Int
)
