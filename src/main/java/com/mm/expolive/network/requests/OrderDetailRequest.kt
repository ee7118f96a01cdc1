/*
 * Gson request body fetching one order's details by its numeric id.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class OrderDetailRequest(
    @SerializedName("orderId") val orderId: Long
)
