/*
 * Request body holding only followedCustomerId, a required, non-null Long id.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class UnFollowCustomerRequest(
    @SerializedName("followedCustomerId")
    val followedCustomerId: Long
)
