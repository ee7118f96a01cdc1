/*
 * Wraps a single Int status; equality and copy come from the data class.
 */
package com.mm.expolive.models

data class BrandDTOX(
    val status: Int
)
