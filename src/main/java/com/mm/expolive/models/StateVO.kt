/*
 * Immutable value type holding a state's id, name and number.
 */
package com.mm.expolive.models

data class StateVO(

    val id: Int,
    val stateName: String,
    val stateNo: Int

)
