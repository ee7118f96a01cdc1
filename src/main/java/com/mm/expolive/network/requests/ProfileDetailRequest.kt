/*
 * Gson request body naming, by its id, the customer whose profile is fetched.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class ProfileDetailRequest(
    @SerializedName("customerId") val customerId: Long
)
