package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * genderStatus is an Int and dateOfBirth a String. Only customerId can be reassigned after
 * construction, and none of the fields has a default.
 */
class ProfileUpdateRequest(
    @JsonFieldName("customerId") var customerId: Long,
    @JsonFieldName("name") val name: String,
    @JsonFieldName("dateOfBirth") val dateOfBirth: String,
    @JsonFieldName("profileImageUrl") val profileImageUrl: String,
    @JsonFieldName("genderStatus") val genderStatus: Int,
    @JsonFieldName("mail") val mail: String,
    @JsonFieldName("bio") val bio: String
)
