package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Uses a numeric orderId, unlike the String orderCodeNumber in MakePaymentRequest.
 */
class OrderDetailRequest(
    @JsonFieldName("orderId") val orderId: Long
)
