/*
 * Holds one search result that combines customer and supplier ids with profile, badge,
 * verification and rating details.
 */
package com.mm.expolive.models

/**
 * Verification fields, rating and isOwnAccount are var, so they can change after construction;
 * isOwnAccount defaults to false.
 */
data class HomeSearchVO(
    val customerId          : Long,
    val supplierId          : Long,
    val customerName        : String,
    val customerProfileImage: String,
    val badge               : Int,
    val badgeDesc           : String,
    var isVerified          : Boolean,
    var isVerifiedDesc      : String,
    var rating              : Double,
    var isOwnAccount        : Boolean = false,
)
