/*
 * Customer profile that Gson builds from JSON, with each property bound by @SerializedName to a
 * key of the same name.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equals and hashCode compare identity. Gson does not
 * enforce Kotlin nullability, so a missing key can still leave a non-null property null.
 */
class CustomerInfoVO(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("phoneNo")
    val phoneNo: String,

    @SerializedName("stateId")
    val stateId: Long,

    @SerializedName("stateName")
    val stateName: String,

    @SerializedName("townshipId")
    val townshipId: Long,

    @SerializedName("townshipName")
    val townshipName: String,

    @SerializedName("deliveryAddress")
    val deliveryAddress: String,

    @SerializedName("rewardAmount")
    val rewardAmount: Long,

    @SerializedName("rewardAmountText")
    val rewardAmountText: String,

    @SerializedName("profileImage")
    val profileImage: String,
){

}
