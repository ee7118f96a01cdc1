/*
 * Gson request body carrying a customer's whole profile, with every field required.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Only customerId can be reassigned after construction. genderStatus is sent as an integer code
 * and dateOfBirth as a plain string.
 */
class ProfileUpdateRequest(
    @SerializedName("customerId") var customerId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("dateOfBirth") val dateOfBirth: String,
    @SerializedName("profileImageUrl") val profileImageUrl: String,
    @SerializedName("genderStatus") val genderStatus: Int,
    @SerializedName("mail") val mail: String,
    @SerializedName("bio") val bio: String
)
