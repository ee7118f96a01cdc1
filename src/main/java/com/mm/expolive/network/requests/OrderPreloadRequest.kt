/*
 * Gson request body sending cart ids, the same list that OrderConfirmRequest carries.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class OrderPreloadRequest(
    @SerializedName("cartIdList") val cartIdList: List<Long>
)
