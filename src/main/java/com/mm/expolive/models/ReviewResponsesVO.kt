/*
 * Holds one review response: its id, the reviewer's id, name and profile image URL, and the review
 * text and time.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so instances compare by identity; each JSON key equals
 * its property name.
 */
class ReviewResponsesVO(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("customerId")
    val customerId: Int,
    @field:SerializedName("customerProfileImageUrl")
    val customerProfileImageUrl: String,
    @field:SerializedName("customerName")
    val customerName: String,
    @field:SerializedName("reviewedText")
    val reviewedText: String,
    @field:SerializedName("reviewedTime")
    val reviewedTime: String
)
