/*
 * Wraps the city list read from the "cityList" JSON key.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so two instances compare by identity.
 */
class CityListVO(
    @field:SerializedName("cityList")
    val cityList: List<CityVO>
)
