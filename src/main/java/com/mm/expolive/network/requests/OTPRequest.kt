package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Sends only the phone number, which must be given at construction.
 */
class OTPRequest(
    @JsonFieldName("phoneNumber") val phoneNumber: String
)
