/*
 * Gson request body naming, by its id, the past live sale event to fetch.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class PreviousLiveSaleDetailRequest(
    @SerializedName("liveSaleEventId") val liveSaleEventId: Long
)
