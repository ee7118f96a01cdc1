package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * As a data class it gets equals and copy. queryString is nullable, and liveType defaults to -1.
 */
data class LiveSaleEventListRequest(
    @JsonFieldName("queryString") var queryString: String? = "",
    @JsonFieldName("categoryId") val categoryId: Int,
    @JsonFieldName("isLiveNow") val isLiveNow: Boolean,
    @JsonFieldName("pageNo") var pageNo: Int,
    @JsonFieldName("liveType") var liveType: Int = -1
)
