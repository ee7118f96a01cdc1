/*
 * Holds sharing details; only image is mutable, and it defaults to empty.
 */
package com.mm.expolive.models

data class FacebookShareInfoVO(
    val description: String,
    var image: String = "",
    val link: String,
)
