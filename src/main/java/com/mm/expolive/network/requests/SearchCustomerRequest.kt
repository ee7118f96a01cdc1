package com.mm.expolive.network.requests

import ab.b_2

/**
 * No defaults, so every caller must supply both keyword and pageNo.
 */
class SearchCustomerRequest(
    @b_2("keyword")
    val keyword: String,
    @b_2("pageNo")
    val pageNo: Int,
)
