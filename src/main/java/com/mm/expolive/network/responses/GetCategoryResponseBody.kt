package com.mm.expolive.network.responses

import ab.b_2
import com.mm.expolive.models.CategoryVO

/**
 * The category list is non-null and has no default, so it is always supplied.
 */
class GetCategoryResponseBody(
    @field:b_2("categoriesResponse") val categoriesResponse: List<CategoryVO>
)
