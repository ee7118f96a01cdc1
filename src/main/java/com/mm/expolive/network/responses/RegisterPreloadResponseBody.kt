/*
 * Wraps the privacyInfo JSON object as a nullable PrivacyInfoVO that has no default.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.PrivacyInfoVO

class RegisterPreloadResponseBody(
    @field:SerializedName("privacyInfo")
    val privacyInfo: PrivacyInfoVO?
)
