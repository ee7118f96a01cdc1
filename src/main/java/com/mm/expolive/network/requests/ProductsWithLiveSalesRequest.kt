/*
 * Gson request body naming, by its id, the live sale event whose products are fetched.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class ProductsWithLiveSalesRequest(
    @SerializedName("liveSaleEventId") val liveSaleEventId: Long,
)
