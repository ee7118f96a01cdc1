/*
 * Request body holding one required Int, sent under the key cityId.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class TownshipRequest (
    @SerializedName("cityId")
    val cityId: Int
)
