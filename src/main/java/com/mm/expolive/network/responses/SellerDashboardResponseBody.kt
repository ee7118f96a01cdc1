/*
 * Groups the seller dashboard sections read from JSON. Inventory management and sale summary are
 * single objects. Event statistics, profile insights, top customers and top products are lists,
 * next to two string lists under the keys ending in YExist. Every property is nullable with a null
 * default, so callers must check each section before use.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.EventStatisticsVO
import com.mm.expolive.models.InventoryManagementVO
import com.mm.expolive.models.ProfileInsightsVO
import com.mm.expolive.models.SaleSummaryVO
import com.mm.expolive.models.SupplierVO
import com.mm.expolive.models.TopProductVO

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor for
 * this class. topCustomers uses SupplierVO as its element type.
 */
class SellerDashboardResponseBody(
    @field:SerializedName("inventoryManagement")
    val inventoryManagement: InventoryManagementVO? = null,

    @field:SerializedName("saleSummary")
    val saleSummary: SaleSummaryVO? = null,

    @field:SerializedName("eventsStatistics")
    val eventsStatistics: List<EventStatisticsVO>? = null,

    @field:SerializedName("profileInsights")
    val profileInsights: List<ProfileInsightsVO>? = null,

    @field:SerializedName("topCustomers")
    val topCustomers: List<SupplierVO>? =null,

    @field:SerializedName("topProducts")
    val topProducts: List<TopProductVO>? = null,

    @field:SerializedName("eventsStatisticsYExist")
    val eventsStatisticsYExist: List<String>? = null,

    @field:SerializedName("profileInsightsYExist")
    val profileInsightsYExist: List<String>? = null
)
