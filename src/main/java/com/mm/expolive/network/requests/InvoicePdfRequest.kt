package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Has the same single orderId body and 0L default as InvoiceDetailRequest.
 */
class InvoicePdfRequest {
    @JsonFieldName("orderId")
    var orderId: Long? = 0L
}
