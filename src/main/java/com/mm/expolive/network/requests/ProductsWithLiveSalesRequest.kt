package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Takes one liveSaleEventId, matching ProductsWithSupplierRequest field for field.
 */
class ProductsWithLiveSalesRequest(
    @JsonFieldName("liveSaleEventId") val liveSaleEventId: Long,
)
