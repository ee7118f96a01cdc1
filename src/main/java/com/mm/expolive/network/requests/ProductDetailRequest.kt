package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Same single productId shape as ProductDeleteRequest, with no default value.
 */
class ProductDetailRequest(
    @JsonFieldName("productId") val productId: Long
)
