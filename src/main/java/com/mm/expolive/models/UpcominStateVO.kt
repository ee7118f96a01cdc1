/*
 * Pairs one state's Long id with its name as a value.
 */
package com.mm.expolive.models

data class UpcominStateVO(
    val stateId: Long,
    val stateName: String
)
