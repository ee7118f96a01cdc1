/*
 * Gson request body naming, by its id, the single live sale event to finish.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class LiveEventFinishRequest(
    @SerializedName("liveSaleEventId") val liveSaleEventId: Long,
)
