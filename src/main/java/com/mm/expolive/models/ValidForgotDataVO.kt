/*
 * Same shape as ValidDataVO: validity flag, message, phone number and a token that may be null.
 */
package com.mm.expolive.models

data class ValidForgotDataVO(
    val isValid: Boolean,
    val message: String,
    val phoneNumber: String,
    val token: String?
)
