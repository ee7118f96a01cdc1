/*
 * Request body for a review of a customer, with the rating sent as a string.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

/**
 * reviewedText is nullable and mutable, and defaults to an empty string.
 */
class AddReviewRequest(
	@SerializedName("reviewedCustomerId")
    val reviewedCustomerId: Long,
	@SerializedName("reviewedText")
    var reviewedText: String? = "",
	@SerializedName("rating")
    val rating: String
)
