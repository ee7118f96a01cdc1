/*
 * Request body carrying only an order id, under the key orderId.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class CancelOrderCustomerRequest(
	@SerializedName("orderId")
    val orderId: Long
)
