/*
 * Holds the stream data that LiveSaleVO carries as liveStreamCreateDataResponse.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * config and id have no annotation, so Gson expects their property names as keys.
 */
data class LiveStreamDataVO(
    @SerializedName("asset_id")
    val assetId: String,
    @SerializedName("associated_packages")
    val associatedPackages: String,
    @SerializedName("category_id")
    val categoryId: Int,
    val config: Config,
    @SerializedName("creation_date")
    val creationDate: String,
    val id: String
)
