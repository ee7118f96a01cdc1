/*
 * Gson login request body. deviceType defaults to 1 and deviceToken to an empty string, though
 * deviceToken may be null.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("password") val password: String,
    @SerializedName("deviceType") val deviceType: Int = 1,
    @SerializedName("deviceToken") val deviceToken: String? = ""
)
