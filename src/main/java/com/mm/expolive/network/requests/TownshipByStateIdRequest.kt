package com.mm.expolive.network.requests

import serialization.JsonFieldName

/**
 * stateId is required, and is an Int where most ids here are Long.
 */
class TownshipByStateIdRequest(
    @JsonFieldName("stateId")
    val stateId: Int
)
