/*
 * Gson request body naming, by its id, the single product to delete.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class ProductDeleteRequest(
    @SerializedName("productId") val productId: Long
)
