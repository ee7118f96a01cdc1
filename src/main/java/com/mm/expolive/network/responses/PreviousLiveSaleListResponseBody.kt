/*
 * Holds one past live sale event as read from JSON: its identifiers, title, start date as text,
 * engagement counts, sales amount as both a number and display text, a list of item strings, a
 * cover image and flags. Each property carries @field:SerializedName, so the JSON key is bound to
 * the backing field, where Gson reads and writes names.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Only checkAllLiveSaleNowItem is non-null and has no default. Because of that, the class has no
 * no-argument constructor, and every Kotlin caller must pass that flag. All other properties are
 * nullable, so readers must handle null.
 */
class PreviousLiveSaleListResponseBody(
    @field:SerializedName("liveSaleEventId")
    val liveSaleEventId: Long? = 0,

    @field:SerializedName("liveSaleEventTitle")
    val liveSaleEventTitle: String? = "",

    @field:SerializedName("startedDate")
    val startedDate: String? = "",

    @field:SerializedName("comments")
    val comments: Int? = 0,

    @field:SerializedName("viewers")
    val viewers: Int? = 0,

    @field:SerializedName("reactions")
    val reactions: Int? = 0,

    @field:SerializedName("salesAmount")
    val salesAmount: Int? = 0,

    @field:SerializedName("salesAmountText")
    val salesAmountText: String? = "",

    @field:SerializedName("products")
    val products: Int? = 0,

    @field:SerializedName("categoryId")
    val categoryId: Long? = 0,

    @field:SerializedName("itemId")
    val itemId: Long? = 0,

    @field:SerializedName("liveNow")
    val liveNow: Boolean? = false,

    @field:SerializedName("itemShow")
    val itemShow: Boolean? = false,

    @field:SerializedName("liveSaleItemList")
    val liveSaleItemList: ArrayList<String>? = null,

    @field:SerializedName("checkAllLiveSaleNowItem")
    val checkAllLiveSaleNowItem: Boolean,

    @field:SerializedName("coverImage")
    val coverImage: String? = "",

    @field:SerializedName("supplierId")
    val supplierId: Int? = 0
)
