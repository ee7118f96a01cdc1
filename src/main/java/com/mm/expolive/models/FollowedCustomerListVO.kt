/*
 * Pairs a customer id with a following list of suppliers, each field read from its matching JSON
 * key.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

class FollowedCustomerListVO(
    @SerializedName("customerId")
    val customerId: Long,
    @SerializedName("followingList")
    val followingList: List<SupplierVO>
)
