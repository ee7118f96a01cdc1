/*
 * Gson request body holding a date range, built empty and then filled in.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class PastOrderRequest {
    /**
     * Nullable and mutable, it starts as an empty string until set.
     */
    @SerializedName("startDate")
    var startDate: String? = ""

    @SerializedName("endDate")
    var endDate: String? = ""
}
