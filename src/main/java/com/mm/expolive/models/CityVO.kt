package com.mm.expolive.models

import ab.b_2

/**
 * Keeps only id and cityName; unlike CityDTO, it has no state or registration flag.
 */
data class CityVO(
    @field:b_2("id")
    val id: Int,
    @field:b_2("cityName")
    val cityName: String
)
