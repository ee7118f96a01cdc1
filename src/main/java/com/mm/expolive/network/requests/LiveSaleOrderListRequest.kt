/*
 * Gson request body for one event's orders, with an id that defaults to -1.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class LiveSaleOrderListRequest(
    @SerializedName("liveSaleEventId") var liveSaleEventId: Long = -1
)
