package com.mm.expolive.models

import ab.b_2

/**
 * A plain class, not a data class, so equality is by identity and there is no copy(). Each
 * annotation key repeats its property name.
 */
class CustomerInfoVO(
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

    @b_2("deliveryAddress")
    val deliveryAddress: String,

    @b_2("rewardAmount")
    val rewardAmount: Long,

    @b_2("rewardAmountText")
    val rewardAmountText: String,

    @b_2("profileImage")
    val profileImage: String,
){

}
