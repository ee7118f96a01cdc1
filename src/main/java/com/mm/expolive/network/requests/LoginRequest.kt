package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * deviceType defaults to 1, and deviceToken is nullable and defaults to an empty string.
 */
class LoginRequest(
    @JsonFieldName("phoneNumber") val phoneNumber: String,
    @JsonFieldName("password") val password: String,
    @JsonFieldName("deviceType") val deviceType: Int = 1,
    @JsonFieldName("deviceToken") val deviceToken: String? = ""
)
