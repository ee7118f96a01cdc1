package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.ErrorVO

/**
 * Fields every backend reply carries: a result code, a message to show and the field errors.
 * Code "1001" means the session is no longer valid; screens check it before reading the payload.
 */
open class BaseResponse {
    @SerializedName("code")
    val code: String? = null

    @SerializedName("message")
    val message: String = ""

    @SerializedName("errors")
    val errors: List<ErrorVO> = ArrayList()

    fun isResponseSuccess(): Boolean = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = "0000"
        const val INVALID_SESSION_CODE = "1001"
    }
}
