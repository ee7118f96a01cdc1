package com.mm.expolive.models

import ab.b_2

/**
 * The list must be non-null and is exposed read-only through this type.
 */
class LiveEventOrderListVO(
    @b_2("liveSaleOrderItemList") val liveSaleOrderItemList : List<LiveSaleOrderItemVO>
)
