/*
 * Request body holding one required liveSaleEventId, sent under that exact key.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class UpcomingDetailRequest (
    @SerializedName("liveSaleEventId")
    val liveSaleEventId: Long
)
