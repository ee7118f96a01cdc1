package com.mm.expolive.models

import ab.b_2

/**
 * isSelected is mutable and part of equals, so toggling it changes equality.
 */
data class CategoryVO(
    @field:b_2("categoryId")
    val categoryId: Long,
    @field:b_2("categoryName")
    val categoryName: String,
    @field:b_2("categoryImageUrl")
    val categoryImageUrl: String,
    var isSelected: Boolean = false
)
