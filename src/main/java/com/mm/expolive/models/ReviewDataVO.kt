/*
 * Pairs a reviewed customer's string id with that customer's review responses, as Gson reads them
 * from JSON.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

class ReviewDataVO(
    @field:SerializedName("reviewedCustomerId")
    val reviewedCustomerId: String,
    @field:SerializedName("reviewResponses")
    val reviewResponses: List<ReviewResponsesVO>
)
