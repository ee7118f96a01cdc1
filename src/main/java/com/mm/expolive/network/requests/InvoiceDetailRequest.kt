/*
 * Holds one mutable, nullable orderId for Gson, which stays 0 until set.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class InvoiceDetailRequest {
    @SerializedName("orderId")
    var orderId: Long? = 0L
}
