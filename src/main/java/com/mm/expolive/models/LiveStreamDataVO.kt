package com.mm.expolive.models

import json.JsonFieldName

/**
 * Annotations map snake_case keys to camelCase properties; config and id carry none.
 */
data class LiveStreamDataVO(
    @JsonFieldName("asset_id")
    val assetId: String,
    @JsonFieldName("associated_packages")
    val associatedPackages: String,
    @JsonFieldName("category_id")
    val categoryId: Int,
    val config: Config,
    @JsonFieldName("creation_date")
    val creationDate: String,
    val id: String
)
