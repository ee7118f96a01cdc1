package com.mm.expolive.models

import ab.b_2

/**
 * A plain class with reference equality; each annotation key repeats its property name exactly.
 */
class ReviewResponsesVO(
    @field:b_2("id")
    val id: Int,
    @field:b_2("customerId")
    val customerId: Int,
    @field:b_2("customerProfileImageUrl")
    val customerProfileImageUrl: String,
    @field:b_2("customerName")
    val customerName: String,
    @field:b_2("reviewedText")
    val reviewedText: String,
    @field:b_2("reviewedTime")
    val reviewedTime: String
)
