/*
 * Carries the liveSalesProductList key as ProductsWithLiveSalesVO items. The list is empty when
 * the class is built without arguments.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.ProductsWithLiveSalesVO

class ProductsWithLiveSalesResponseBody(
    @field:SerializedName("liveSalesProductList")
    val liveSalesProductList: List<ProductsWithLiveSalesVO> = mutableListOf()
)
