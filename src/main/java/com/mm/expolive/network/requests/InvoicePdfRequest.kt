/*
 * Has the same shape as InvoiceDetailRequest: one mutable, nullable orderId for Gson that starts
 * at 0.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class InvoicePdfRequest {
    @SerializedName("orderId")
    var orderId: Long? = 0L
}
