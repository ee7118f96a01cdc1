package com.mm.expolive.models

import ab.b_2

/**
 * isSelected has no b_2 key, defaults to false, and still counts in equals.
 */
data class StateDTO(

    @b_2("id")
    override val id: Long,

    @b_2("name")
    override val name: String,

    @b_2("stateNo")
    val stateNo: Int,

    @b_2("stateNoStr")
    val stateNoStr: String,

    var isSelected: Boolean = false

) : SimpleSpinnerData
