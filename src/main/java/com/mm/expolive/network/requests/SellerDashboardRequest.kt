package com.mm.expolive.network.requests

import ab.b_2

/**
 * Dates pass through as plain strings, in whatever format the caller supplies.
 */
class SellerDashboardRequest(
    @b_2("startDate")
    val startDate: String,
    @b_2("endDate")
    val endDate: String
)
