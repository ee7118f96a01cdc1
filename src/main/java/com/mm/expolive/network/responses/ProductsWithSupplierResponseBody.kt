package com.mm.expolive.network.responses

import json.JsonFieldName
import com.mm.expolive.models.AddProductLiveSaleVO

/**
 * Uses the same JSON key as ProductsWithLiveSalesResponseBody, but its elements are
 * AddProductLiveSaleVO. It defaults to an empty list.
 */
class ProductsWithSupplierResponseBody(
    @field:JsonFieldName("liveSalesProductList")
    val liveSalesProductList: List<AddProductLiveSaleVO> = mutableListOf()
)
