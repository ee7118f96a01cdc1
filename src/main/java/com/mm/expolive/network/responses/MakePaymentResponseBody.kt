package com.mm.expolive.network.responses

import ab.b_2

/**
 * Property names repeat their snake_case keys exactly. merch_code and timestamp are Int; the rest
 * are non-null Strings.
 */
class MakePaymentResponseBody(
    @field:b_2("prepay_id") val prepay_id: String,
    @field:b_2("nonce_str") val nonce_str: String,
    @field:b_2("sign_type") val sign_type: String,
    @field:b_2("sign") val sign: String,
    @field:b_2("appid") val appid: String,
    @field:b_2("callback_info") val callback_info: String,
    @field:b_2("merch_code") val merch_code: Int,
    @field:b_2("method") val method: String,
    @field:b_2("notify_url") val notify_url: String,
    @field:b_2("timestamp") val timestamp: Int,
    @field:b_2("signKey") val signKey: String
)
