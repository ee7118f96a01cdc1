/*
 * Gson request body for one page of past live sales between two date strings, all of them
 * required.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class PreviousLiveSaleListRequest(
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("pageNo") val pageNo: Int
)
