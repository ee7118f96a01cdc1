/*
 * Carries one review for Gson: the review id, the reviewer's customerId, the reviewedCustomerId
 * and the text, under JSON keys identical to the property names.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

data class AddReviewDataVO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("reviewedCustomerId")
    val reviewedCustomerId: Int,
    @SerializedName("reviewedText")
    val reviewedText: String
)
