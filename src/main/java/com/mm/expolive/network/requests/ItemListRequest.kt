/*
 * Gson request body for a paged item query, defaulting to page 1 and supplier 0.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class ItemListRequest(
    @SerializedName("pageNo") val pageNo: Int = 1,
    @SerializedName("supplierId") var supplierId: Long = 0L
)
