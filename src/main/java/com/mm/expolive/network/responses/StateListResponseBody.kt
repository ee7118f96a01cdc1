/*
 * Holds the stateList key as StateVO items. The list is empty by default.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.StateVO

class StateListResponseBody(
    @field:SerializedName("stateList")
    val stateList: List<StateVO> = mutableListOf()
)
