package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Each field starts non-null: the dates as empty strings, and orderType and pageNo as 0.
 */
class InvoiceListRequest {
    @JsonFieldName("startDate")
    var startDate: String? = ""

    @JsonFieldName("endDate")
    var endDate: String? = ""

    @JsonFieldName("orderType")
    var orderType: Int? = 0

    @JsonFieldName("pageNo")
    var pageNo: Int? = 0
}
