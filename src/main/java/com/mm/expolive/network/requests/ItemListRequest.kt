package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * pageNo defaults to 1 and supplierId to 0L; only supplierId can be reassigned.
 */
class ItemListRequest(
    @JsonFieldName("pageNo") val pageNo: Int = 1,
    @JsonFieldName("supplierId") var supplierId: Long = 0L
)
