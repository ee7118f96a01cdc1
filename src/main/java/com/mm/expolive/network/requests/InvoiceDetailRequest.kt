package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * orderId is nullable but starts at 0L, so it is never null unless set.
 */
class InvoiceDetailRequest {
    @JsonFieldName("orderId")
    var orderId: Long? = 0L
}
