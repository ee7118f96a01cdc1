package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * There is no default value, so every caller must pass followedCustomerId.
 */
class FollowCustomerRequest(
    @JsonFieldName("followedCustomerId") val followedCustomerId: Long,
)
