/*
 * Gson request body keyed by liveSaleEventId, which it shares with ProductsWithLiveSalesRequest.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class ProductsWithSupplierRequest(
    @SerializedName("liveSaleEventId") val liveSaleEventId: Long
)
