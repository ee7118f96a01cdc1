/*
 * Holds a township's numeric id and name as one immutable value.
 */
package com.mm.expolive.models

data class UpcomingTownshipVO(
    val townshipId: Long,
    val townshipName: String
)
