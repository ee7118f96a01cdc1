package com.mm.expolive.models

import serialization.JsonFieldName

/**
 * Plain class, not data class, so instances compare equal only by reference.
 */
class TownshipListVO(
    @field:JsonFieldName("townshipList")
    val townshipList: List<TownshipVO>
)
