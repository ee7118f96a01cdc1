package com.mm.expolive.network.responses

import com.mm.expolive.models.AddReviewDataVO

/**
 * The review just saved; the payload may be null.
 */
class AddReviewResponse : BaseObjectResponse<AddReviewDataVO?>()
