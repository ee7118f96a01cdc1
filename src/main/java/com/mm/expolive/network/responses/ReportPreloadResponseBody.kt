/*
 * Holds problemCategoryList as ReportCategoryVO items. The list is empty when the class is
 * constructed without arguments.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.ReportCategoryVO

class ReportPreloadResponseBody(
    @field:SerializedName("problemCategoryList")
    val problemCategoryList: List<ReportCategoryVO> = mutableListOf()
)
