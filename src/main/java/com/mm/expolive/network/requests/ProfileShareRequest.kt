package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * customerId is a var, so it can be changed after construction.
 */
class ProfileShareRequest(
    @JsonFieldName("customerId") var customerId: Long
)
