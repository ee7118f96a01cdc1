package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * phoneNumber, token and otpCode are separate required Strings with no defaults.
 */
class OTPVerifyRequest(
    @JsonFieldName("phoneNumber") val phoneNumber: String,
    @JsonFieldName("token") val token: String,
    @JsonFieldName("otpCode") val otpCode: String
)
