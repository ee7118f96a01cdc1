package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Has the same shape as GetCategoryRequest, and both send only customerId.
 */
class GetReviewListRequest(@JsonFieldName("customerId") val customerId: Long)
