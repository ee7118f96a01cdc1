package com.mm.expolive.network.requests

import serialization.JsonFieldName

/**
 * cityId has no default, so every request must name a city.
 */
class TownshipRequest (
    @JsonFieldName("cityId")
    val cityId: Int
)
