/*
 * Gson request body naming, by its id, the live sale event whose orders are listed.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class LiveEventOrderListRequest(
    @SerializedName("liveSaleEventId") val liveSaleEventId: Long,
)
