package com.mm.expolive.models

import ab.b_2

/**
 * Every field has a default, so a no-argument constructor exists, yet any field may still hold
 * null.
 */
data class NotificationVO(

    @b_2("id")
    var notiId: Int?    = 0,

    @b_2("title")
    var title: String?   = "",

    @b_2("notiText")
    var notiText: String? ="",

    @b_2("notiImage")
    var notiImage: String? = "",

    @b_2("summaryImage")
    var summaryImage: String? = "",

    @b_2("notiDateTime")
    var notiDateTime: String? = "",

    @b_2("shortDescription")
    var shortDescription: String? = "",

    @b_2("description")
    var description: String?  = "",
)
