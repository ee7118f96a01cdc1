/*
 * Holds one integer status; as a data class, equality compares only that value.
 */
package com.mm.expolive.models

data class CreatedByDTOX(
    val status: Int
)
