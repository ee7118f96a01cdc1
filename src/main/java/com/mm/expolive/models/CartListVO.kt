/*
 * Gson-mapped cart total, its text form and CartVO rows; a plain class, so no generated equals.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

class CartListVO (
    @field:SerializedName(value = "totalCost") val totalCost: Double,
    @field:SerializedName(value = "totalCostDesc") val totalCostDesc: String,
    @field:SerializedName(value = "cartResponses") val cartResponses: List<CartVO>) {


}
