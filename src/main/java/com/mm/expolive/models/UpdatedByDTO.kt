/*
 * Wraps a single integer status, which is all that data-class equality compares.
 */
package com.mm.expolive.models

data class UpdatedByDTO(
    val status: Int
)
