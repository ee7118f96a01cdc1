/*
 * Gson maps one township record into spinner data, with "townshipName" filling name; zoneId and
 * deliveryFeeDesc may be null, and isSelected is mutable, defaulting to false.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

data class TownshipVO(
    @field:SerializedName("id")
    override val id: Long,

    @field:SerializedName("townshipName")
    override val name: String,

    @field:SerializedName("zoneId")
    val zoneId: Int?,

    @field:SerializedName("deliveryFeeDesc")
    val deliveryFeeDesc: String?,

    var isSelected: Boolean = false
) : SimpleSpinnerData
