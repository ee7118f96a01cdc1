package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Paging starts at 1 here, while InvoiceListRequest's pageNo starts at 0.
 */
class CurrentOrderRequest(
    @JsonFieldName("pageNo") val pageNo : Int = 1,
)
