package com.mm.expolive.models

import ab.b_2

/**
 * Pairs one supplier's info with its items; neither may be null.
 */
class SupplierProductVO(

    @b_2("itemList")
    val itemList: List<ItemVO>,

    @b_2("supplierInfo")
    val supplierInfo: SupplierInfoVO

)
