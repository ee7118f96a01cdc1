/*
 * Wraps LiveSaleOrderListVO entries read from the key liveSaleOrderList; the parameter defaults to
 * an empty ArrayList, which gives the class a no-argument constructor.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.LiveSaleOrderListVO

class LiveSaleOrderListResponseBody(
    @field:SerializedName("liveSaleOrderList") val liveSaleOrderList: List<LiveSaleOrderListVO> = ArrayList()
)
