package com.mm.expolive.network.responses

import json.JsonFieldName
import com.mm.expolive.models.ProductsWithLiveSalesVO

/**
 * The list is typed non-null and defaults to an empty list when the constructor gets no argument.
 */
class ProductsWithLiveSalesResponseBody(
    @field:JsonFieldName("liveSalesProductList")
    val liveSalesProductList: List<ProductsWithLiveSalesVO> = mutableListOf()
)
