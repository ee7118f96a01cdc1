package com.mm.expolive.network.requests

import ab.b_2

/*
{
	"phoneNumber": "",
	"token": "",
	"newPassword": "",
	"confirmPassword": ""
}
*/
class ResetPasswordRequest(
    @b_2("phoneNumber")
    val phoneNumber: String,
    @b_2("token")
    val token: String,
    @b_2("newPassword")
    val newPassword: String,
    @b_2("confirmPassword")
    val confirmPassword: String,
)
