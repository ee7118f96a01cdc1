/*
 * Holds one FAQ entry as a title and its description.
 */
package com.mm.expolive.models

data class FAQsVO(
    val title: String,
    val description: String,
)
