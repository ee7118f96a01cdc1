package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Sends only customerId, which is read-only once the request exists.
 */
class ProfileDetailRequest(
    @JsonFieldName("customerId") val customerId: Long
)
