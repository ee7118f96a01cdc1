/*
 * Wraps an item list with an optional, mutable estimated-delivery string that defaults to empty.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

class ItemListVO(
    @SerializedName("itemList")
    val itemList: List<ItemVO>,

    @SerializedName("estimatedDelivery")
    var estimatedDelivery: String? = ""
)
