package com.mm.expolive.network.responses

import ab.b_2

/**
 * All three ids are non-null Long with no defaults, so each must be supplied.
 */
class FollowCustomerResponseBody(
    @field:b_2("id") val id: Long,
    @field:b_2("customerId") val customerId: Long,
    @field:b_2("followedCustomerId") val followedCustomerId: Long
)
