/*
 * Wraps one required customer id, serialized by Gson under key customerId.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class GetCategoryRequest(@SerializedName("customerId") val customerId: Long)
