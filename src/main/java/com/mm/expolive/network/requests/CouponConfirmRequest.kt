/*
 * Request body carrying a single mutable coupon code string under the key code.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class CouponConfirmRequest(
	@SerializedName("code")
    var code: String
)
