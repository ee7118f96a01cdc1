package com.mm.expolive.models

import ab.b_2

/**
 * Not a data class, so instances with equal lists still compare unequal.
 */
class HomeVO(
    @b_2("bannerImageList")
    val bannerImageList: List<BannerVO>,
    @b_2("followedCustomerList")
    val followedCustomerList: FollowedCustomerListVO,
    @b_2("liveEvent")
    val liveEvent: List<LiveSaleVO>,
    @b_2("popularList")
    val popularList: List<SupplierVO>
)
