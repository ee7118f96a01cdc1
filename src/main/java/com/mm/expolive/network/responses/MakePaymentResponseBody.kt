/*
 * Holds the payment parameters the backend returns for a make-payment call, each read from the
 * JSON key of the same name.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName

/**
 * All eleven properties are non-null and have no defaults. Every key is snake_case or a single
 * word except signKey, and merch_code and timestamp are Int while the rest are String.
 */
class MakePaymentResponseBody(
    @field:SerializedName("prepay_id") val prepay_id: String,
    @field:SerializedName("nonce_str") val nonce_str: String,
    @field:SerializedName("sign_type") val sign_type: String,
    @field:SerializedName("sign") val sign: String,
    @field:SerializedName("appid") val appid: String,
    @field:SerializedName("callback_info") val callback_info: String,
    @field:SerializedName("merch_code") val merch_code: Int,
    @field:SerializedName("method") val method: String,
    @field:SerializedName("notify_url") val notify_url: String,
    @field:SerializedName("timestamp") val timestamp: Int,
    @field:SerializedName("signKey") val signKey: String
)
