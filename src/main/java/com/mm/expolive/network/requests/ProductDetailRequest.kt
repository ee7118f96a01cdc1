/*
 * Gson request body naming, by its id, the product whose details are fetched.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class ProductDetailRequest(
    @SerializedName("productId") val productId: Long
)
