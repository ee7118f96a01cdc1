/*
 * Holds an address id and a customer id as mutable, nullable Gson properties, both starting at 0.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class DefaultAddressRequest {

    @SerializedName("addressId")
    var addressId: Long? = 0L

    @SerializedName("customerId")
    var customerId: Long? = 0L
}
