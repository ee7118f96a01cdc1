package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName

/**
 * A reply whose payload is one object, under "data".
 */
open class BaseObjectResponse<T> : BaseResponse() {
    @SerializedName("data")
    val data: T? = null
}
