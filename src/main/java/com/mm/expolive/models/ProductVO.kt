/*
 * Carries a product's id, name, image and selection flag; isSelected defaults to false, so callers
 * may omit it.
 */
package com.mm.expolive.models

data class ProductVO(
    val id: Long,
    val name: String,
    val image: String,
    val isSelected: Boolean = false,
)
