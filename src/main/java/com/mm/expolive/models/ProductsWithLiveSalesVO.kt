/*
 * Holds one product's price, discount and promotion figures, images and stock counts; the
 * live-sale fields are vars, so they can be updated on an existing instance.
 */
package com.mm.expolive.models

/**
 * As a data class, equals and hashCode cover every field, so changing a var changes both.
 */
data class ProductsWithLiveSalesVO(
    val alreadyExistCart: Int,
    val alreadyWished: Int,
    val categoryId: Int,
    val discount: Double,
    val discountText: String,
    val id: Long,
    var imageUrl: String,
    val images: List<String>,
    val name: String,
    val originalPrice: Int,
    val originalPriceDesc: String,
    val price: Int,
    val priceDesc: String,
    val productId: Int,
    val promotionAmount: Double,
    val promotionAmountDesc: String,
    val promotionType: Int,
    val promotionTypeDesc: String,
    val quantity: Int,
    var showInLiveSalesEvent: Boolean,
    var saleQuantity: Int,
    var balanceQuantity: Int,
    var totalItemQuantity: Int,
    var balanceQuantityText: String
)
