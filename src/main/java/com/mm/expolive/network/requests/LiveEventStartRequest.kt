/*
 * Gson request body naming, by its id, the single live sale event to start.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class LiveEventStartRequest(
    @SerializedName("liveSaleEventId") val liveSaleEventId: Long,
)
