/*
 * Gson request body pairing a phone number and token with the OTP code to check.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class OTPVerifyRequest(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("token") val token: String,
    @SerializedName("otpCode") val otpCode: String
)
