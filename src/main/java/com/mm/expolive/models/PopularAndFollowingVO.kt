package com.mm.expolive.models

import json.JsonFieldName

/**
 * Supplier lists default to empty but may still be null; liveSalesEventList has no default.
 */
class PopularAndFollowingVO (

    @JsonFieldName("customerId")
    val customerId: Long,

    @JsonFieldName("followingList")
    val followingList: List<SupplierVO>? = mutableListOf(),

    @JsonFieldName("popularList")
    val popularList: List<SupplierVO>? = mutableListOf(),

    @JsonFieldName("liveSalesEventList")
    val liveSalesEventList: List<LiveSaleVO>

)
