/*
 * Holds three Long ids (id, customerId and followedCustomerId), each read from the JSON key of the
 * same name; none of them has a default.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName

class FollowCustomerResponseBody(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("customerId") val customerId: Long,
    @field:SerializedName("followedCustomerId") val followedCustomerId: Long
)
