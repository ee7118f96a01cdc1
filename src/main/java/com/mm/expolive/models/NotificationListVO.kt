package com.mm.expolive.models

import ab.b_2

/**
 * Not a data class: equality compares references and no copy exists.
 */
class NotificationListVO(
    @b_2("notiResponses")
    val notiResponses: List<NotificationVO>,
)
