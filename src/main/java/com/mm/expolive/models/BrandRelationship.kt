/*
 * Pairs a Long code with its description as an immutable value.
 */
package com.mm.expolive.models

data class BrandRelationship(
    val code: Long,
    val description: String
)
