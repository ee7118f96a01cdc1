/*
 * Gson model holding the notiResponses array as NotificationVO items, as a plain class.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

class NotificationListVO(
    @SerializedName("notiResponses")
    val notiResponses: List<NotificationVO>,
)
