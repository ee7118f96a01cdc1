/*
 * Binds BaseObjectResponse to a nullable ReviewDataVO for the review list reply.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.ReviewDataVO

class GetReviewListResponse : BaseObjectResponse<ReviewDataVO?>()
