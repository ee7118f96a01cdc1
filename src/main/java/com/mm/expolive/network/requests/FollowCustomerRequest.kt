/*
 * Wraps one required Long, serialized under JSON key followedCustomerId.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class FollowCustomerRequest(
    @SerializedName("followedCustomerId") val followedCustomerId: Long,
)
