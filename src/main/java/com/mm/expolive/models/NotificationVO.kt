/*
 * Mutable Gson model for one notification; every parameter has a default, so Kotlin also generates
 * a no-arg constructor.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

data class NotificationVO(

    @SerializedName("id")
    var notiId: Int?    = 0,

    @SerializedName("title")
    var title: String?   = "",

    @SerializedName("notiText")
    var notiText: String? ="",

    @SerializedName("notiImage")
    var notiImage: String? = "",

    @SerializedName("summaryImage")
    var summaryImage: String? = "",

    @SerializedName("notiDateTime")
    var notiDateTime: String? = "",

    @SerializedName("shortDescription")
    var shortDescription: String? = "",

    @SerializedName("description")
    var description: String?  = "",
)
