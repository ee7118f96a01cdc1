package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

/*
{
	"phoneNumber": "",
	"token": "",
	"newPassword": "",
	"confirmPassword": ""
}
*/
class ResetPasswordRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("confirmPassword")
    val confirmPassword: String,
)
