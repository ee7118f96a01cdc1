/*
 * Holds one product's full record as an immutable data class, with brand, category, subcategory,
 * supplier, creator and updater details nested as their own types.
 */
package com.mm.expolive.models

/**
 * Every property is non-null and has no default, so each must be supplied; itemList and
 * recommendationProducts are List<Any>, so their elements carry no checked type.
 */
data class ProductDTO(
    val alreadyWished: Int,
    val brandDTO: BrandDTOX,
    val categoryDTO: CategoryDTO,
    val codeNumber: String,
    val createdByDTO: CreatedByDTOX,
    val createdTime: String,
    val defaultImagePath: String,
    val description: String,
    val detail: String,
    val genderStatus: Int,
    val genderStatusDesc: String,
    val id: Int,
    val isItemTemplateSetup: Int,
    val itemList: List<Any>,
    val itemTemplateDesc: String,
    val name: String,
    val originalPrice: Int,
    val recommendationProducts: List<Any>,
    val sellPrice: Double,
    val sizeChartImagePath: String,
    val status: Int,
    val statusDesc: String,
    val subCategoryDTO: SubCategoryDTO,
    val supplierDTO: SupplierDTO,
    val updatedByDTO: UpdatedByDTO,
    val updatedTime: String
)
