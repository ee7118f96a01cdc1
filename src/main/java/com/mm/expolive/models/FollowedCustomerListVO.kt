package com.mm.expolive.models

import ab.b_2

/**
 * Not a data class, so equality is by reference, not field values.
 */
class FollowedCustomerListVO(
    @b_2("customerId")
    val customerId: Long,
    @b_2("followingList")
    val followingList: List<SupplierVO>
)
