package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName

/**
 * A reply whose payload is a list, under "data".
 */
open class BaseObjectListResponse<T> : BaseResponse() {
    @SerializedName("data")
    val data: List<T>? = null
}
