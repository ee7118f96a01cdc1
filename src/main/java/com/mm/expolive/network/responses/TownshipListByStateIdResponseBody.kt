package com.mm.expolive.network.responses

import json.JsonFieldName
import com.mm.expolive.models.TownshipVO

/**
 * townshipList is typed non-null and defaults to an empty list when it isn't passed.
 */
class TownshipListByStateIdResponseBody(
    @field:JsonFieldName("townshipList")
    val townshipList: List<TownshipVO> = mutableListOf()
)
