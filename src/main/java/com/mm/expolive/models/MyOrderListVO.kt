/*
 * Gson model that turns the orderResponses JSON array into MyOrderVO entries.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

data class MyOrderListVO(
    @SerializedName("orderResponses")
    val orderResponses: List<MyOrderVO>
)
