package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * The phone number is sent as a String, and no format check happens here.
 */
class ForgotValidateRequest(@JsonFieldName("phoneNumber") val phoneNumber: String)
