/*
 * A read-only country entry holding a Long id and a name.
 */
package com.mm.expolive.models

data class Country(
    val id: Long,
    val name: String
)
