package com.mm.expolive.models

import ab.b_2

/**
 * A data class whose four lists and two texts are non-nullable. sellerApproval is kept as a raw
 * Int.
 */
data class LiveSalePreloadVO(
    @field:b_2("itemList")
        val itemList: List<ItemVO>,
    @field:b_2("productCategoryList")
        val productCategoryList: List<CategoryVO>,
    @field:b_2("townshipList")
        val townshipList: List<TownshipVO>,
    @field:b_2("stateList")
        val stateList: List<StateDTO>,
    @field:b_2("sellerApprovalText")
        val sellerApprovalText: String,
    @field:b_2("sellerProfileApprovalMessage")
        val sellerProfileApprovalMessage: String,
    @field:b_2("sellerApproval")
        val sellerApproval: Int,
)
