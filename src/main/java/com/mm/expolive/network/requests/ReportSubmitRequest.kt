package com.mm.expolive.network.requests

import ab.b_2

/**
 * Both fields start as 0 and an empty string; callers assign them afterwards.
 */
class ReportSubmitRequest {
    @b_2("problemCategoryId")
    var problemCategoryId: Long? = 0

    @b_2("problemDescription")
    var problemDescription: String? = ""
}
