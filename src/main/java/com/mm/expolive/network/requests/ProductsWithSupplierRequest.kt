package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * The only field is liveSaleEventId, not a supplier id, and it must be supplied.
 */
class ProductsWithSupplierRequest(
    @JsonFieldName("liveSaleEventId") val liveSaleEventId: Long
)
