/*
 * A category item whose Gson keys match its property names.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * isSelected is mutable and defaults to false; as a constructor property it counts in equals and
 * hashCode.
 */
data class CategoryVO(
    @field:SerializedName("categoryId")
    val categoryId: Long,
    @field:SerializedName("categoryName")
    val categoryName: String,
    @field:SerializedName("categoryImageUrl")
    val categoryImageUrl: String,
    var isSelected: Boolean = false
)
