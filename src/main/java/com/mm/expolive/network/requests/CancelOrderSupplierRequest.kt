/*
 * Request body pairing an order id with a supplier id, both required Long values.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class CancelOrderSupplierRequest(
	@SerializedName("orderId")
    val orderId: Long,
	@SerializedName("supplierId")
    val supplierId: Long
)
