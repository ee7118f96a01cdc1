/*
 * A read-only city record that nests its state as a StateDTO.
 */
package com.mm.expolive.models

/**
 * isAllowRegistration is held as an Int, not a Boolean.
 */
data class CityDTO(
    val cityName: String,
    val id: Int,
    val isAllowRegistration: Int,
    val stateDTO: StateDTO
)
