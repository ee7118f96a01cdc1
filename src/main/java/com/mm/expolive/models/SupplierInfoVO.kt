/*
 * Maps a supplier profile from JSON through Gson, with each property bound by a SerializedName key
 * equal to its own name. The profile nests an NrcTownshipVO and a CityDTO as whole objects, and
 * SupplierProductVO embeds it next to an item list. Only description is mutable, so callers can
 * replace it after parsing, while every other field stays fixed once built.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equality and hashing go by reference. The
 * defaults for profileImageUrl (null) and description (empty) apply only when Kotlin code calls
 * this constructor. Gson finds no no-argument constructor here and does not run this one, so JSON
 * keys that are absent leave fields at null or zero, even fields typed as non-null.
 */
class SupplierInfoVO(

    @SerializedName("id")
    val id: Long,

    @SerializedName("address")
    val address: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("genderStatus")
    val genderStatus: Int,

    @SerializedName("genderDesc")
    val genderDesc: String,

    @SerializedName("profileImageUrl")
    val profileImageUrl: String? = null,

    @SerializedName("status")
    val status: Int,

    @SerializedName("statusDesc")
    val statusDesc: String,

    @SerializedName("sessionId")
    val sessionId: String,

    @SerializedName("deviceType")
    val deviceType: Int,

    @SerializedName("createdTime")
    val createdTime: String,

    @SerializedName("updatedTime")
    val updatedTime: String,

    @SerializedName("cityId")
    val cityId: Long,

    @SerializedName("signUpType")
    val signUpType: Int,

    @SerializedName("email")
    val email: String,

    @SerializedName("rewardAmountText")
    val rewardAmountText: String,

    @SerializedName("rewardAmount")
    val rewardAmount: Int,

    @SerializedName("isActivatedSAP")
    val isActivatedSAP: Int,

    @SerializedName("nrcTownshipId")
    val nrcTownshipId: Long,

    @SerializedName("supplierId")
    val supplierId: Long,

    @SerializedName("description")
    var description: String = "",

    @SerializedName("verifyStatus")
    val verifyStatus: Boolean,

    @SerializedName("isFollowed")
    val isFollowed: Boolean,

    @SerializedName("nrcType")
    val nrcType: Int,

    @SerializedName("nrcTownship")
    val nrcTownship: NrcTownshipVO,

    @SerializedName("cityDTO")
    val cityDTO: CityDTO,

    @SerializedName("nrcNumber")
    val nrcNumber: String,

    @SerializedName("fullNrc")
    val fullNrc: String,

    @SerializedName("dateOfBirth")
    val dateOfBirth: String,

    @SerializedName("dateOfBirthStr")
    val dateOfBirthStr: String,

    @SerializedName("badge")
    val badge: Int,

    @SerializedName("badgeText")
    val badgeText: String,

    @SerializedName("followersCount")
    val followersCount: Int,

    @SerializedName("followingCount")
    val followingCount: Int,

    @SerializedName("rating")
    val rating: Float,

    @SerializedName("createdTimeIntervalText")
    val createdTimeIntervalText: String,

    @SerializedName("estimatedDelivery")
    val estimatedDelivery: String,

    @SerializedName("sellerApproval")
    val sellerApproval: Int

)
