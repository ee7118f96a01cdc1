/*
 * Gson request body for a paged, filtered search over live sale events.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, it supports copy and equality. liveType defaults to -1 and queryString to an
 * empty string.
 */
data class LiveSaleEventListRequest(
    @SerializedName("queryString") var queryString: String? = "",
    @SerializedName("categoryId") val categoryId: Int,
    @SerializedName("isLiveNow") val isLiveNow: Boolean,
    @SerializedName("pageNo") var pageNo: Int,
    @SerializedName("liveType") var liveType: Int = -1
)
