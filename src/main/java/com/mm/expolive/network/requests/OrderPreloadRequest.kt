package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Takes the same cartIdList shape as OrderConfirmRequest, with no other fields.
 */
class OrderPreloadRequest(
    @JsonFieldName("cartIdList") val cartIdList: List<Long>
)
