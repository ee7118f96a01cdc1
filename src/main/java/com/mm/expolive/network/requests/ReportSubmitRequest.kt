/*
 * Holds a problem report in mutable nullable fields, defaulting to category 0 and empty text.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class ReportSubmitRequest {
    @SerializedName("problemCategoryId")
    var problemCategoryId: Long? = 0

    @SerializedName("problemDescription")
    var problemDescription: String? = ""
}
