/*
 * Gson request body naming, by its id, the live sale event whose products are listed.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class LiveEventProductListRequest(
    @SerializedName("liveSaleEventId") val liveSaleEventId: Long,
)
