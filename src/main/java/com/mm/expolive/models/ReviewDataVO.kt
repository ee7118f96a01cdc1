package com.mm.expolive.models

import ab.b_2

/**
 * Not a data class, so equals compares references, not contents.
 */
class ReviewDataVO(
    @field:b_2("reviewedCustomerId")
    val reviewedCustomerId: String,
    @field:b_2("reviewResponses")
    val reviewResponses: List<ReviewResponsesVO>
)
