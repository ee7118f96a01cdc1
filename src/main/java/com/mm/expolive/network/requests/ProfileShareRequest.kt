/*
 * Gson request body naming the customer to share, through a mutable id.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class ProfileShareRequest(
    @SerializedName("customerId") var customerId: Long
)
