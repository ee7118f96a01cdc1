package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Visibility is an Int, not a Boolean, and both fields can be reassigned.
 */
class ManageProductRequest(
    @JsonFieldName("itemId") var itemId: Long,
    @JsonFieldName("isVisible") var isVisible: Int
)
