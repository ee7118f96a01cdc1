package com.mm.expolive.models

/**
 * Fields carry no SerializedName keys. productCategoryIdList holds untyped (Any) entries.
 */
data class SupplierDTO(

    val email: String,
    val id: Int,
    val phoneNo: String,
    val productCategoryIdList: List<Any>,
    val status: Int,
    val statusDesc: String,
    val supplierName: String,
    val updatedTime: String

)
