/*
 * Describes one item offered in a live sale, with its live sale price, original price, quantity
 * and promotion type.
 */
package com.mm.expolive.models

data class UpcomingLiveSaleItemVO (
    val defaultImagePath : String,
    val description : String,
    val isLiveSaleItem : Boolean,
    val itemId : Long,
    val itemName : String,
    val liveSaleItemId : Int,
    val liveSalePrice : Double,
    val originalPrice : Int,
    val productId : Long,
    val promotionType : Int,
    val quantity : Int)
