/*
 * Pairs one supplier's profile with its list of items for Gson.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

class SupplierProductVO(

    @SerializedName("itemList")
    val itemList: List<ItemVO>,

    @SerializedName("supplierInfo")
    val supplierInfo: SupplierInfoVO

)
