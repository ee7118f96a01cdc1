/*
 * Describes one report category by id, name, description and integer status.
 */
package com.mm.expolive.models

data class ReportCategoryVO(
    val description: String,
    val id: Long,
    val name: String,
    val status: Int
)
