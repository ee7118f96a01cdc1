package com.mm.expolive.models

import ab.b_2

/**
 * estimatedDelivery is nullable, and an empty string is the default when it is not passed.
 */
class ItemListVO(
    @b_2("itemList")
    val itemList: List<ItemVO>,

    @b_2("estimatedDelivery")
    var estimatedDelivery: String? = ""
)
