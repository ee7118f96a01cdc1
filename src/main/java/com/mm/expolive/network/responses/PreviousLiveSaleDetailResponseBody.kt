package com.mm.expolive.network.responses

import ab.b_2
import com.mm.expolive.models.ItemsListVO

/**
 * Every field is nullable with a default, so any argument may be omitted. itemsList defaults to
 * null, not an empty list.
 */
class PreviousLiveSaleDetailResponseBody(
    @field:b_2("liveSaleEventId") val liveSaleEventId: Long? = 0,
    @field:b_2("liveSaleEventTitle") val liveSaleEventTitle: String? = "",
    @field:b_2("shopName") val shopName: String? = "",
    @field:b_2("startedDate") val startedDate: String? = "",
    @field:b_2("comments") val comments: Int? = 0,
    @field:b_2("viewers") val viewers: Int? = 0,
    @field:b_2("reactions") val reactions: Int? = 0,
    @field:b_2("salesAmount") val salesAmount: Int? = 0,
    @field:b_2("salesAmountText") val salesAmountText: String? = "",
    @field:b_2("products") val products: Int? = 0,
    @field:b_2("itemsList") val itemsList: List<ItemsListVO>? = null
)
