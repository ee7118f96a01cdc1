/*
 * Carries the date range for a seller dashboard query, both bounds as strings.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class SellerDashboardRequest(
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String
)
