package com.mm.expolive.models

import ab.b_2

/**
 * rewardAmount is Long here but Int in SupplierInfoVO. followingCount is Long while followersCount
 * is Int. Every field is non-null.
 */
class SupplierVO(

    @b_2("id")
    val id: Long,
    @b_2("name")
    val name: String,
    @b_2("phoneNo")
    val phoneNo: String,
    @b_2("stateId")
    val stateId: Long,
    @b_2("stateName")
    val stateName: String,
    @b_2("townshipId")
    val townshipId: Long,
    @b_2("townshipName")
    val townshipName: String,
    @b_2("rewardAmount")
    val rewardAmount: Long,
    @b_2("rewardAmountText")
    val rewardAmountText: String,
    @b_2("profileImage")
    val profileImage: String,
    @b_2("supplierId")
    val supplierId: Long,
    @b_2("followedCustomerId")
    val followedCustomerId: Long,
    @b_2("profileImageUrl")
    val profileImageUrl: String,
    @b_2("followersCount")
    val followersCount: Int,
    @b_2("followingCount")
    val followingCount: Long,
    @b_2("verifyStatus")
    val verifyStatus: Boolean

)
