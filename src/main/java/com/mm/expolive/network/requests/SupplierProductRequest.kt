package com.mm.expolive.network.requests

import serialization.JsonFieldName

/**
 * Paging starts at page 1, and both ids stay null unless set.
 */
class SupplierProductRequest(
    @JsonFieldName("pageNo")
    val pageNo: Int = 1,
    @JsonFieldName("supplierId")
    var supplierId: Long? = null,
    @JsonFieldName("customerId")
    var customerId: Long? = null
)
