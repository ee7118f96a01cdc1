/*
 * Request body holding one required Int, sent under the key stateId.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class TownshipByStateIdRequest(
    @SerializedName("stateId")
    val stateId: Int
)
