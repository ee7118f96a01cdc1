/*
 * Wraps one page number under JSON key pageNo, defaulting to 1.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class CurrentOrderRequest(
    @SerializedName("pageNo") val pageNo : Int = 1,
)
