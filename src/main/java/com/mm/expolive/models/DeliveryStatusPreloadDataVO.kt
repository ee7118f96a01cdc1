/*
 * Gson-mapped pair of a code and a description, both nullable and mutable.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson keeps these
 * defaults when a key is absent.
 */
class DeliveryStatusPreloadDataVO(
    @SerializedName("code")
    var code: Long? = 0,
    @SerializedName("description")
    var description: String? = "",

) {
}
