/*
 * Holds one sale item as an immutable record with forty-one fields, four of them nested objects
 * for brand, creator, product and updater. Most flags such as isPromotion are Int, with only
 * isUnderRecordLevel Boolean, and prices appear both as Double and as ready-made text.
 */
package com.mm.expolive.models

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property. All are
 * non-null vals, so each field must be supplied and changes need copy.
 */
data class LiveSaleItemVO(
    val alreadyExistCart: Int,
    val brandDTO: BrandVO,
    val categoryId: Int,
    val codeNumber: String,
    val color: String,
    val colorId: Int,
    val createdByVO: CreatedByVO,
    val createdTime: String,
    val defaultImagePath: String,
    val discount: Int,
    val discountText: String,
    val id: Int,
    val imagePath1: String,
    val imagePath2: String,
    val imagePath3: String,
    val imagePath4: String,
    val isAlreadyWished: Int,
    val isNewArrival: Int,
    val isPopular: Int,
    val isPromotion: Int,
    val isUnderRecordLevel: Boolean,
    val name: String,
    val newArrivalDesc: String,
    val originalPrice: Double,
    val originalPriceText: String,
    val popularDesc: String,
    val productDTO: ProductDTO,
    val promotionAmount: Double,
    val promotionDesc: String,
    val promotionType: Int,
    val quantity: Int,
    val sellPrice: Double,
    val sellPriceText: String,
    val size: String,
    val sizeId: Int,
    val status: Int,
    val statusDesc: String,
    val supplierId: Int,
    val updatedByDTO: UpdatedByDTOX,
    val updatedTime: String
)
