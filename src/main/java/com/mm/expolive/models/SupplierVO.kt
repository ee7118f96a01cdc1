/*
 * Maps a supplier summary from JSON through Gson: contact details, state and township ids with
 * their names, the reward amount as both number and text, follow counts and a verification flag.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * Plain class, so equality is by reference. Both profileImage and profileImageUrl are bound as
 * separate keys, and followersCount is Int while followingCount is Long.
 */
class SupplierVO(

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
    @SerializedName("rewardAmount")
    val rewardAmount: Long,
    @SerializedName("rewardAmountText")
    val rewardAmountText: String,
    @SerializedName("profileImage")
    val profileImage: String,
    @SerializedName("supplierId")
    val supplierId: Long,
    @SerializedName("followedCustomerId")
    val followedCustomerId: Long,
    @SerializedName("profileImageUrl")
    val profileImageUrl: String,
    @SerializedName("followersCount")
    val followersCount: Int,
    @SerializedName("followingCount")
    val followingCount: Long,
    @SerializedName("verifyStatus")
    val verifyStatus: Boolean

)
