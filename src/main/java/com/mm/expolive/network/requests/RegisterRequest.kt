/*
 * Carries the fields of a registration request; deviceToken and token default to empty strings,
 * and only token can be reassigned after construction.
 */
package com.mm.expolive.network.requests

data class RegisterRequest(
    val confirmPassword: String,
    val dateOfBirth: String,
    val deviceToken: String? = "",
    val deviceType: Int,
    val email: String,
    val genderStatus: String,
    val name: String,
    val password: String,
    val phoneNumber: String,
    val profileImageUrl: String,
    val signUpType: String,
    var token: String? = ""
)
