/*
 * Holds one banner's fields; only imageUrl can be reassigned or set to null.
 */
package com.mm.expolive.models

/**
 * Each property has a default, so a no-argument constructor exists.
 */
data class BannerVO(
    val bannerType: Int = -1,
    val bannerTypeDesc: String = "",
    val description: String = "",
    val imageId: Int = -1,
    var imageUrl: String?="",
    val productCategoryId: Int = -1,
    val productId: Int = -1,
    val productSubCategoryId: Int = -1,
    val sequence: Int = -1,
    val status: Int = -1,
    val statusDesc: String = "",
    val title: String = "",
    val webUrl: String = ""
)
