package com.mm.expolive.models

import serialization.JsonFieldName

/**
 * Mutable isSelected takes part in equals and hashCode, so toggling it changes hashed lookups.
 */
data class TownshipVO(
    @field:JsonFieldName("id")
    override val id: Long,

    @field:JsonFieldName("townshipName")
    override val name: String,

    @field:JsonFieldName("zoneId")
    val zoneId: Int?,

    @field:JsonFieldName("deliveryFeeDesc")
    val deliveryFeeDesc: String?,

    var isSelected: Boolean = false
) : SimpleSpinnerData
