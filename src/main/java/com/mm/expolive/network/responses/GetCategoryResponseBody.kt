/*
 * Wraps a CategoryVO list read from the JSON key categoriesResponse; the list has no default
 * value.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.CategoryVO

class GetCategoryResponseBody(
    @field:SerializedName("categoriesResponse") val categoriesResponse: List<CategoryVO>
)
