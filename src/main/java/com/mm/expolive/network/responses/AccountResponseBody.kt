package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.ItemVO
import com.mm.expolive.models.PrivacyInfoVO

/**
 * A customer's account page: profile, counts, rating, the seller approval state (1 = approved)
 * and the customer's items.
 */
class AccountResponseBody(
    @SerializedName("customerId")
    val customerId: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("profileImageUrl")
    val profileImageUrl: String? = null,
    @SerializedName("followersCount")
    val followersCount: Int = 0,
    @SerializedName("followingCount")
    val followingCount: Int = 0,
    @SerializedName("isVerified")
    val isVerified: Boolean = false,
    @SerializedName("createdTimeIntervalText")
    val createdTimeIntervalText: String? = null,
    @SerializedName("rating")
    val rating: Float = 0f,
    @SerializedName("badge")
    val badge: Int = 1,
    @SerializedName("badgeText")
    val badgeText: String? = null,
    @SerializedName("sellerApproval")
    val sellerApproval: Int = 0,
    @SerializedName("sellerApprovalText")
    val sellerApprovalText: String? = null,
    @SerializedName("sellerProfileApprovalMessage")
    val sellerProfileApprovalMessage: String? = null,
    @SerializedName("privacyInfo")
    val privacyInfo: PrivacyInfoVO? = null,
    @SerializedName("itemList")
    val itemList: List<ItemVO>? = null
)
