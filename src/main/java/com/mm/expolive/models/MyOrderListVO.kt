package com.mm.expolive.models

import ab.b_2

/**
 * orderResponses is non-null and has no default, so every instance carries a list.
 */
data class MyOrderListVO(
    @b_2("orderResponses")
    val orderResponses: List<MyOrderVO>
)
