/*
 * Pairs an id with a name, and as a data class its instances compare by both.
 */
package com.mm.expolive.models

data class OrderTypeVO(
    val id: Long,
    val name: String
)
