package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Identified by productId alone, which cannot change after construction.
 */
class ProductDeleteRequest(
    @JsonFieldName("productId") val productId: Long
)
