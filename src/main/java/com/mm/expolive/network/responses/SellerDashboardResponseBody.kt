package com.mm.expolive.network.responses

import json.JsonFieldName
import com.mm.expolive.models.EventStatisticsVO
import com.mm.expolive.models.InventoryManagementVO
import com.mm.expolive.models.ProfileInsightsVO
import com.mm.expolive.models.SaleSummaryVO
import com.mm.expolive.models.SupplierVO
import com.mm.expolive.models.TopProductVO

/**
 * Every section is nullable and defaults to null, so each may be absent and callers must check
 * each one separately. eventsStatisticsYExist and profileInsightsYExist are separate string lists
 * read from their own keys.
 */
class SellerDashboardResponseBody(
    @field:JsonFieldName("inventoryManagement")
    val inventoryManagement: InventoryManagementVO? = null,

    @field:JsonFieldName("saleSummary")
    val saleSummary: SaleSummaryVO? = null,

    @field:JsonFieldName("eventsStatistics")
    val eventsStatistics: List<EventStatisticsVO>? = null,

    @field:JsonFieldName("profileInsights")
    val profileInsights: List<ProfileInsightsVO>? = null,

    @field:JsonFieldName("topCustomers")
    val topCustomers: List<SupplierVO>? =null,

    @field:JsonFieldName("topProducts")
    val topProducts: List<TopProductVO>? = null,

    @field:JsonFieldName("eventsStatisticsYExist")
    val eventsStatisticsYExist: List<String>? = null,

    @field:JsonFieldName("profileInsightsYExist")
    val profileInsightsYExist: List<String>? = null
)
