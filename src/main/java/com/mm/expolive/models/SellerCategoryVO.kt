/*
 * Immutable value holding a category's id, image URL and name.
 */
package com.mm.expolive.models

data class SellerCategoryVO(
    val categoryId: Long,
    val categoryImageUrl: String,
    val categoryName: String
)
