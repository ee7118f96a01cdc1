package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName key, defaults to false, and still counts in equals.
 */
data class StateDTO(

    @SerializedName("id")
    override val id: Long,

    @SerializedName("name")
    override val name: String,

    @SerializedName("stateNo")
    val stateNo: Int,

    @SerializedName("stateNoStr")
    val stateNoStr: String,

    var isSelected: Boolean = false

) : SimpleSpinnerData
