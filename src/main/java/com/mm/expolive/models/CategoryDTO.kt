/*
 * Holds one category record as read-only values, with no logic or serialization annotations.
 */
package com.mm.expolive.models

/**
 * isPopular and status are Int values, each paired with a matching Desc string.
 */
data class CategoryDTO(
    val categoryImagePath: String,
    val categoryName: String,
    val categoryNameCN: String,
    val categoryNameMM: String,
    val createdTime: String,
    val id: Int,
    val isPopular: Int,
    val isPopularDesc: String,
    val sequenceNo: Int,
    val status: Int,
    val statusDesc: String,
    val step: Int,
    val updatedTime: String
)
