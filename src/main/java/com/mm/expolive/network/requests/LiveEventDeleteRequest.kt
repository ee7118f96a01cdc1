/*
 * Gson request body naming, by its id, the one live sale event to delete.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class LiveEventDeleteRequest(
    @SerializedName("liveSaleEventId") val liveSaleEventId: Long,
)
