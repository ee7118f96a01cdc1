package com.mm.expolive.models

import ab.b_2

/**
 * Both fields have non-null defaults but are nullable, and both may be set to null later.
 */
class DeliveryStatusPreloadDataVO(
    @b_2("code")
    var code: Long? = 0,
    @b_2("description")
    var description: String? = "",

) {
}
