/*
 * Gson request body naming, by its string code, the order to pay.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class MakePaymentRequest(
    @SerializedName("orderCodeNumber") val orderCodeNumber: String
)
