/*
 * A minimal city entry whose id and cityName have Gson key mappings.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

data class CityVO(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("cityName")
    val cityName: String
)
