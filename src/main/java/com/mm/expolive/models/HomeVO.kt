/*
 * Gathers the home payload of banners, followed customers, live events and popular suppliers, each
 * bound to its JSON key by SerializedName.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so two instances are equal only if they are the same
 * object.
 */
class HomeVO(
    @SerializedName("bannerImageList")
    val bannerImageList: List<BannerVO>,
    @SerializedName("followedCustomerList")
    val followedCustomerList: FollowedCustomerListVO,
    @SerializedName("liveEvent")
    val liveEvent: List<LiveSaleVO>,
    @SerializedName("popularList")
    val popularList: List<SupplierVO>
)
