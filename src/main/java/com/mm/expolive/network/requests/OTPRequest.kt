/*
 * Gson request body holding only the phone number for an OTP request.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class OTPRequest(
    @SerializedName("phoneNumber") val phoneNumber: String
)
