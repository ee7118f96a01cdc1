/*
 * Wraps one item id, which Gson writes under the JSON key id rather than itemId.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class ItemDetailRequest(
    @SerializedName("id") val itemId: Long,
)
