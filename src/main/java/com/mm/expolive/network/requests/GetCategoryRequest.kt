package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Has the same shape as GetReviewListRequest, and both send only customerId.
 */
class GetCategoryRequest(@JsonFieldName("customerId") val customerId: Long)
