/*
 * Groups the item, category, township and state lists with the seller approval fields as one
 * value, with each property tagged by a Gson SerializedName equal to its own name.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all seven properties, including every element
 * of the four lists.
 */
data class LiveSalePreloadVO(
    @field:SerializedName("itemList")
        val itemList: List<ItemVO>,
    @field:SerializedName("productCategoryList")
        val productCategoryList: List<CategoryVO>,
    @field:SerializedName("townshipList")
        val townshipList: List<TownshipVO>,
    @field:SerializedName("stateList")
        val stateList: List<StateDTO>,
    @field:SerializedName("sellerApprovalText")
        val sellerApprovalText: String,
    @field:SerializedName("sellerProfileApprovalMessage")
        val sellerProfileApprovalMessage: String,
    @field:SerializedName("sellerApproval")
        val sellerApproval: Int,
)
