/*
 * Same single integer status shape as CreatedByDTOX, but a separate type.
 */
package com.mm.expolive.models

data class CreatedByVO(
    val status: Int
)
