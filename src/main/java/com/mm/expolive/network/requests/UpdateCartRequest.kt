package com.mm.expolive.network.requests

import serialization.JsonFieldName

/**
 * An omitted cartId becomes 1L, while totalQuantity must always be given.
 */
class UpdateCartRequest(
    @JsonFieldName("cartId")
    val cartId: Long = 1L,
    @JsonFieldName("totalQuantity")
    val totalQuantity: Int
)
