package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * The itemId property is sent under the JSON key "id".
 */
class ItemDetailRequest(
    @JsonFieldName("id") val itemId: Long,
)
