package com.mm.expolive.models

import ab.b_2

/**
 * Not a data class, so equals and toString use identity, not cityList.
 */
class CityListVO(
    @field:b_2("cityList")
    val cityList: List<CityVO>
)
