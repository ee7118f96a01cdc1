package com.mm.expolive.network.responses

import ab.b_2
import com.mm.expolive.models.ItemVO

/**
 * The default empty list applies only when the constructor omits this argument.
 */
class LiveEventProductListResponseBody(
    @field:b_2("liveSaleProductItemList") val liveSaleProductItemList: List<ItemVO> = ArrayList()
)
