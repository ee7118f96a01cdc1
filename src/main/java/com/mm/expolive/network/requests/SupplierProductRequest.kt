/*
 * Request body whose pageNo defaults to 1, while supplierId and customerId default to null.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class SupplierProductRequest(
    @SerializedName("pageNo")
    val pageNo: Int = 1,
    @SerializedName("supplierId")
    var supplierId: Long? = null,
    @SerializedName("customerId")
    var customerId: Long? = null
)
