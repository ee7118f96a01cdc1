package com.mm.expolive.network.responses

import ab.b_2
import com.mm.expolive.models.LiveSaleOrderListVO

/**
 * The default empty list applies only when the constructor omits the argument.
 */
class LiveSaleOrderListResponseBody(
    @field:b_2("liveSaleOrderList") val liveSaleOrderList: List<LiveSaleOrderListVO> = ArrayList()
)
