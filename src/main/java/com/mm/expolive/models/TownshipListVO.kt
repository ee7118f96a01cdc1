/*
 * Wraps the township list that Gson reads from the "townshipList" key.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

class TownshipListVO(
    @field:SerializedName("townshipList")
    val townshipList: List<TownshipVO>
)
