/*
 * Wraps one required phone number string, serialized under JSON key phoneNumber.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class ForgotValidateRequest(@SerializedName("phoneNumber") val phoneNumber: String)
