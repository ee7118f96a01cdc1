/*
 * Wraps the list of order items for a live event, parsed from JSON by Gson.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

class LiveEventOrderListVO(
    @SerializedName("liveSaleOrderItemList") val liveSaleOrderItemList : List<LiveSaleOrderItemVO>
)
