/*
 * Carries the fields of a live sale as one Gson-mapped data class, where each SerializedName fixes
 * the JSON key the property maps to. Dates, times, the category id and image references are all
 * strings, and the sale's items are carried twice: once as bare ids and once as CreateProductIDVO
 * objects.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.CreateProductIDVO

/**
 * Only id and deliveryTownshipIdList have defaults, so every other argument must be supplied.
 * deliveryTownshipIdList is the only var and can be replaced after construction.
 */
data class CreateLiveSaleRequest(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("estimateDelivery") val estimateDelivery: String,
    @SerializedName("categoryId") val categoryId: String,
    @SerializedName("coverImage") val coverImage: String,
    @SerializedName("deliveryTownshipIdList") var deliveryTownshipIdList: List<Long> = mutableListOf(),
    @SerializedName("deliveryStateIdList") val deliveryStateIdList: List<Long>,
    @SerializedName("liveNow") val liveNow: Boolean,
    @SerializedName("liveSaleItemIdList") val liveSaleItemIdList: List<Long>,
    @SerializedName("liveSaleItemList") val liveSaleItemList: List<CreateProductIDVO>,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("backgroundFilterImages1") val backgroundFilterImages1: String,
    @SerializedName("backgroundFilterImages2") val backgroundFilterImages2: String,
    @SerializedName("backgroundFilterImages3") val backgroundFilterImages3: String,
    @SerializedName("backgroundFilterImages4") val backgroundFilterImages4: String,
    @SerializedName("backgroundFilterImages5") val backgroundFilterImages5: String,
)
