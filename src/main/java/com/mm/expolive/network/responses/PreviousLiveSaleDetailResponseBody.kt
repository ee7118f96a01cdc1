/*
 * Summarises one past live sale: its id, title, shop name and start date, counts of comments,
 * viewers, reactions and products, and the sales amount both as an Int and as text. It also holds
 * its ItemsListVO rows.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.ItemsListVO

/**
 * Every parameter is nullable and has a default (0, an empty string, or null for itemsList), so
 * Kotlin also generates a no-argument constructor; these defaults apply only when that constructor
 * or a call that omits the arguments is used.
 */
class PreviousLiveSaleDetailResponseBody(
    @field:SerializedName("liveSaleEventId") val liveSaleEventId: Long? = 0,
    @field:SerializedName("liveSaleEventTitle") val liveSaleEventTitle: String? = "",
    @field:SerializedName("shopName") val shopName: String? = "",
    @field:SerializedName("startedDate") val startedDate: String? = "",
    @field:SerializedName("comments") val comments: Int? = 0,
    @field:SerializedName("viewers") val viewers: Int? = 0,
    @field:SerializedName("reactions") val reactions: Int? = 0,
    @field:SerializedName("salesAmount") val salesAmount: Int? = 0,
    @field:SerializedName("salesAmountText") val salesAmountText: String? = "",
    @field:SerializedName("products") val products: Int? = 0,
    @field:SerializedName("itemsList") val itemsList: List<ItemsListVO>? = null
)
