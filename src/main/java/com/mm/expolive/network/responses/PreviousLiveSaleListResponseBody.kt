package com.mm.expolive.network.responses

import json.JsonFieldName

class PreviousLiveSaleListResponseBody(
    @field:JsonFieldName("liveSaleEventId")
    val liveSaleEventId: Long? = 0,

    @field:JsonFieldName("liveSaleEventTitle")
    val liveSaleEventTitle: String? = "",

    @field:JsonFieldName("startedDate")
    val startedDate: String? = "",

    @field:JsonFieldName("comments")
    val comments: Int? = 0,

    @field:JsonFieldName("viewers")
    val viewers: Int? = 0,

    @field:JsonFieldName("reactions")
    val reactions: Int? = 0,

    @field:JsonFieldName("salesAmount")
    val salesAmount: Int? = 0,

    @field:JsonFieldName("salesAmountText")
    val salesAmountText: String? = "",

    @field:JsonFieldName("products")
    val products: Int? = 0,

    @field:JsonFieldName("categoryId")
    val categoryId: Long? = 0,

    @field:JsonFieldName("itemId")
    val itemId: Long? = 0,

    @field:JsonFieldName("liveNow")
    val liveNow: Boolean? = false,

    @field:JsonFieldName("itemShow")
    val itemShow: Boolean? = false,

    @field:JsonFieldName("liveSaleItemList")
    val liveSaleItemList: ArrayList<String>? = null,

    @field:JsonFieldName("checkAllLiveSaleNowItem")
    val checkAllLiveSaleNowItem: Boolean,

    @field:JsonFieldName("coverImage")
    val coverImage: String? = "",

    @field:JsonFieldName("supplierId")
    val supplierId: Int? = 0
)
