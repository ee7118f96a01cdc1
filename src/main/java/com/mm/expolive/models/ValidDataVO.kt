/*
 * Reports a validity check result and message for a phone number, with a token that may be null.
 */
package com.mm.expolive.models

data class ValidDataVO(
    val isValid: Boolean,
    val message: String,
    val phoneNumber: String,
    val token: String?
)
