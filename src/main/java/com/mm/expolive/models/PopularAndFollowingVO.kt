/*
 * Groups a customer id with followed suppliers, popular suppliers and live sales events; only the
 * two supplier lists are nullable and have empty-list defaults.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

class PopularAndFollowingVO (

    @SerializedName("customerId")
    val customerId: Long,

    @SerializedName("followingList")
    val followingList: List<SupplierVO>? = mutableListOf(),

    @SerializedName("popularList")
    val popularList: List<SupplierVO>? = mutableListOf(),

    @SerializedName("liveSalesEventList")
    val liveSalesEventList: List<LiveSaleVO>

)
