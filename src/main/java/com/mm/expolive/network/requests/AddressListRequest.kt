/*
 * Request body asking for a customer's address list.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

/**
 * supplierId is mutable and defaults to -1 when the caller gives none.
 */
class AddressListRequest(
	@SerializedName("customerId")
    val customerId: Long,
	@SerializedName("supplierId")
    var supplierId: Long = -1
)
