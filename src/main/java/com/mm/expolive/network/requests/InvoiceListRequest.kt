/*
 * Holds a date range as two strings, plus an order type and a page number, as mutable, nullable
 * Gson fields that can be set after construction.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class InvoiceListRequest {
    @SerializedName("startDate")
    var startDate: String? = ""

    @SerializedName("endDate")
    var endDate: String? = ""

    @SerializedName("orderType")
    var orderType: Int? = 0

    @SerializedName("pageNo")
    var pageNo: Int? = 0
}
