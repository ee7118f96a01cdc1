package com.mm.expolive.models

import ab.b_2

/**
 * A plain class, so equality is by identity and there is no copy(). Only profileImageUrl is
 * nullable. Only profileImageUrl and description have defaults, and description alone is mutable.
 * Values paired with a display string (rewardAmount/rewardAmountText, badge/badgeText,
 * dateOfBirth/dateOfBirthStr) are not kept consistent here. isActivatedSAP is an Int, while
 * verifyStatus and isFollowed are Boolean.
 */
class SupplierInfoVO(

    @b_2("id")
    val id: Long,

    @b_2("address")
    val address: String,

    @b_2("name")
    val name: String,

    @b_2("phoneNumber")
    val phoneNumber: String,

    @b_2("genderStatus")
    val genderStatus: Int,

    @b_2("genderDesc")
    val genderDesc: String,

    @b_2("profileImageUrl")
    val profileImageUrl: String? = null,

    @b_2("status")
    val status: Int,

    @b_2("statusDesc")
    val statusDesc: String,

    @b_2("sessionId")
    val sessionId: String,

    @b_2("deviceType")
    val deviceType: Int,

    @b_2("createdTime")
    val createdTime: String,

    @b_2("updatedTime")
    val updatedTime: String,

    @b_2("cityId")
    val cityId: Long,

    @b_2("signUpType")
    val signUpType: Int,

    @b_2("email")
    val email: String,

    @b_2("rewardAmountText")
    val rewardAmountText: String,

    @b_2("rewardAmount")
    val rewardAmount: Int,

    @b_2("isActivatedSAP")
    val isActivatedSAP: Int,

    @b_2("nrcTownshipId")
    val nrcTownshipId: Long,

    @b_2("supplierId")
    val supplierId: Long,

    @b_2("description")
    var description: String = "",

    @b_2("verifyStatus")
    val verifyStatus: Boolean,

    @b_2("isFollowed")
    val isFollowed: Boolean,

    @b_2("nrcType")
    val nrcType: Int,

    @b_2("nrcTownship")
    val nrcTownship: NrcTownshipVO,

    @b_2("cityDTO")
    val cityDTO: CityDTO,

    @b_2("nrcNumber")
    val nrcNumber: String,

    @b_2("fullNrc")
    val fullNrc: String,

    @b_2("dateOfBirth")
    val dateOfBirth: String,

    @b_2("dateOfBirthStr")
    val dateOfBirthStr: String,

    @b_2("badge")
    val badge: Int,

    @b_2("badgeText")
    val badgeText: String,

    @b_2("followersCount")
    val followersCount: Int,

    @b_2("followingCount")
    val followingCount: Int,

    @b_2("rating")
    val rating: Float,

    @b_2("createdTimeIntervalText")
    val createdTimeIntervalText: String,

    @b_2("estimatedDelivery")
    val estimatedDelivery: String,

    @b_2("sellerApproval")
    val sellerApproval: Int

)
