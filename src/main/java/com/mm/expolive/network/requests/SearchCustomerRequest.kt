/*
 * Carries a customer search keyword and the page number to fetch.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class SearchCustomerRequest(
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("pageNo")
    val pageNo: Int,
)
