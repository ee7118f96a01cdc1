package com.mm.expolive.models

import ab.b_2

/**
 * This is a plain class, not a data class, so it has no generated equals or copy. totalCost is
 * kept beside its text form.
 */
class CartListVO (
    @field:b_2(value = "totalCost") val totalCost: Double,
    @field:b_2(value = "totalCostDesc") val totalCostDesc: String,
    @field:b_2(value = "cartResponses") val cartResponses: List<CartVO>) {


}
