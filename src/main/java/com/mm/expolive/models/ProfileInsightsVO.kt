/*
 * Holds a follower count and follow time, defaulting to zero and empty.
 */
package com.mm.expolive.models

data class ProfileInsightsVO(
    var followers: Long = 0,
    val followTime: String = ""
)
