package com.mm.expolive.network.requests

import serialization.JsonFieldName

/**
 * followedCustomerId is required, with no default and no null form.
 */
class UnFollowCustomerRequest(
    @JsonFieldName("followedCustomerId")
    val followedCustomerId: Long
)
