package com.mm.expolive.network.responses

import json.JsonFieldName
import com.mm.expolive.models.StateVO

/**
 * stateList is typed non-null and defaults to an empty list when it isn't passed.
 */
class StateListResponseBody(
    @field:JsonFieldName("stateList")
    val stateList: List<StateVO> = mutableListOf()
)
