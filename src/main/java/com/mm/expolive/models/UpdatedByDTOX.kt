/*
 * Holds one integer status, shaped like UpdatedByDTO but a separate type.
 */
package com.mm.expolive.models

data class UpdatedByDTOX(
    val status: Int
)
