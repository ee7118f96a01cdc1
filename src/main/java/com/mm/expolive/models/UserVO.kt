/*
 * Carries one user's account and profile details as a single value; identifiers stay val, while
 * profile, session and seller fields are var for in-place updates.
 */
package com.mm.expolive.models

/**
 * Generated equals, hashCode and copy cover every field, including the var ones, so changing
 * sessionId or name alters equality; omitted fields take their defaults, mostly empty strings,
 * zero or null.
 */
data class UserVO(
    val customerId: Long,

    val dateOfBirth: String,

    val facebookId: String? = "",

    val facebookProfileUrl: String? = "",

    val genderStatus: Long,

    var name: String,

    val nrc: String?,

    val phoneNumber: String,

    var profileImageUrl: String?,

    val rewardAmount: Long,

    val rewardAmountText: String,

    var sessionId: String = "",

    val signUpType: Long,

    val supplierId: Long,

    var townshipId : Long ? = 0,

    var cityId: Int ? = 0,

    var address: String? = "",

    var mail: String? = "",

    var sellerProfile: SellerProfileVO? = null,

    var bio: String? = "",

    var createdTimeIntervalText: String? = "",

    var rating: Float? = null,

    var expoDelivery: Int = 1,

    var warehouseLocation: String = "",

    var isVerified: Boolean = false,

    var badge: Int = 1,

    var badgeText: String = ""
)
