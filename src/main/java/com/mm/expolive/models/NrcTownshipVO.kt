/*
 * Township record tying a township name to its state, city and zone, by ids and nested objects.
 */
package com.mm.expolive.models

data class NrcTownshipVO (
    val cityId: Long,
    val id: Long,
    val stateId: Long,
    val stateDTO: StateDTO,
    val cityDTO: CityDTO,
    val townshipName: String,
    val zoneDTO: ZoneDTO
)
