/*
 * Gson request body naming, by its id, the live sale event whose details are fetched.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class LiveEventDetailRequest(
    @SerializedName("liveSaleEventId") val liveSaleEventId: Long,
)
