/*
 * Carries one product's name, images and price; price, wish, cart and brand fields take defaults
 * when omitted.
 */
package com.mm.expolive.models

data class TopProductVO(
    val productId: Long,
    val productName: String,
    val productImageUrl: String,
    val price: Double = 0.0,
    val priceDesc: String,
    val alreadyWished: Long = 0L,
    val alreadyExistCart: Long = 0L,
    val brandImageUrl:String = ""
)
