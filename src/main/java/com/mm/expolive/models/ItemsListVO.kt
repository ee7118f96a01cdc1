package com.mm.expolive.models

import ab.b_2

/**
 * Only id must be given; other fields default to 0 or empty, but an explicit null stays null.
 */
data class ItemsListVO(
    @b_2("id") val id : Long,
    @b_2("customerId") val customerId : Int? = 0,
    @b_2("customerName") val customerName: String? = "",
    @b_2("orderId") val orderId: Int? = 0,
    @b_2("itemId") val itemId: Int? = 0,
    @b_2("saledUnitPrice") val saledUnitPrice : Int? = 0,
    @b_2("qty") val qty : Int? = 0,
    @b_2("totalAmount") val totalAmount : Int? = 0,
    @b_2("discount") val discount : Int? = 0,
    @b_2("originalPrice") val originalPrice : Long? = 0,
)
