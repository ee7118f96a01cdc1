/*
 * Carries one required Long, which Gson maps under JSON key customerId.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class GetReviewListRequest(@SerializedName("customerId") val customerId: Long)
