/*
 * Holds a zone's numeric id and whether that zone requires an address.
 */
package com.mm.expolive.models

data class ZoneDTO (

    val id: Long,
    val isRequiredAddress: Boolean

    )
