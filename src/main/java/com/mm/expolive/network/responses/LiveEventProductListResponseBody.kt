/*
 * Wraps ItemVO entries read from the key liveSaleProductItemList; the parameter defaults to an
 * empty ArrayList, so Kotlin also generates a no-argument constructor.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.ItemVO

class LiveEventProductListResponseBody(
    @field:SerializedName("liveSaleProductItemList") val liveSaleProductItemList: List<ItemVO> = ArrayList()
)
