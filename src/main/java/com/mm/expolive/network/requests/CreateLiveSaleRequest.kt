package com.mm.expolive.network.requests

import json.JsonFieldName
import com.mm.expolive.models.CreateProductIDVO

/**
 * Every field is required except id, which defaults to null, and deliveryTownshipIdList, which
 * defaults to an empty list. That list is also the only var, so it can be reassigned after
 * construction. Both item ids and full item objects are sent.
 */
data class CreateLiveSaleRequest(
    @JsonFieldName("id") val id: Long? = null,
    @JsonFieldName("title") val title: String,
    @JsonFieldName("description") val description: String,
    @JsonFieldName("endTime") val endTime: String,
    @JsonFieldName("estimateDelivery") val estimateDelivery: String,
    @JsonFieldName("categoryId") val categoryId: String,
    @JsonFieldName("coverImage") val coverImage: String,
    @JsonFieldName("deliveryTownshipIdList") var deliveryTownshipIdList: List<Long> = mutableListOf(),
    @JsonFieldName("deliveryStateIdList") val deliveryStateIdList: List<Long>,
    @JsonFieldName("liveNow") val liveNow: Boolean,
    @JsonFieldName("liveSaleItemIdList") val liveSaleItemIdList: List<Long>,
    @JsonFieldName("liveSaleItemList") val liveSaleItemList: List<CreateProductIDVO>,
    @JsonFieldName("startDate") val startDate: String,
    @JsonFieldName("startTime") val startTime: String,
    @JsonFieldName("backgroundFilterImages1") val backgroundFilterImages1: String,
    @JsonFieldName("backgroundFilterImages2") val backgroundFilterImages2: String,
    @JsonFieldName("backgroundFilterImages3") val backgroundFilterImages3: String,
    @JsonFieldName("backgroundFilterImages4") val backgroundFilterImages4: String,
    @JsonFieldName("backgroundFilterImages5") val backgroundFilterImages5: String,
)
