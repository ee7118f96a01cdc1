/*
 * Carries the address ids to remove, serialized as addressIdList, empty by default.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class RemoveAddressRequest(
    @SerializedName("addressIdList")
    val addressIdList: MutableList<Long>? = mutableListOf()
)
