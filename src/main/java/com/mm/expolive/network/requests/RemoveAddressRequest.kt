package com.mm.expolive.network.requests

import ab.b_2

/**
 * addressIdList defaults to an empty mutable list, yet accepts null.
 */
class RemoveAddressRequest(
    @b_2("addressIdList")
    val addressIdList: MutableList<Long>? = mutableListOf()
)
