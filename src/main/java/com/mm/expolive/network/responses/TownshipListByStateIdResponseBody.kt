/*
 * Holds townshipList as TownshipVO items. The list is empty when the class is constructed without
 * arguments.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.TownshipVO

class TownshipListByStateIdResponseBody(
    @field:SerializedName("townshipList")
    val townshipList: List<TownshipVO> = mutableListOf()
)
