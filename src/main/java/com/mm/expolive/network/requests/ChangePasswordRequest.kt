/*
 * Request body with the old, new and confirmation passwords; each is nullable and mutable, and
 * defaults to an empty string.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class ChangePasswordRequest(
	@SerializedName("oldPassword")
    var oldPassword: String? = "",
	@SerializedName("newPassword")
    var newPassword: String? = "",
	@SerializedName("confirmPassword")
    var confirmPassword: String? = ""
)
