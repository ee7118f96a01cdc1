/*
 * Reads the same liveSalesProductList key as the live sales body, but as AddProductLiveSaleVO
 * items. The list is empty by default.
 */
package com.mm.expolive.network.responses

import com.google.gson.annotations.SerializedName
import com.mm.expolive.models.AddProductLiveSaleVO

class ProductsWithSupplierResponseBody(
    @field:SerializedName("liveSalesProductList")
    val liveSalesProductList: List<AddProductLiveSaleVO> = mutableListOf()
)
