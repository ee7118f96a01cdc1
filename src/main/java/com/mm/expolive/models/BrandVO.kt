/*
 * Holds only an Int status, the same shape as BrandDTOX.
 */
package com.mm.expolive.models

data class BrandVO(
    val status: Int
)
