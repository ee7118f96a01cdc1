/*
 * Immutable seller profile grouping account, bank, brand, category, company, country and identity
 * fields; each Long id or type is paired with a text field.
 */
package com.mm.expolive.models

data class SellerProfileVO(
    val accountType: Long,
    val accountTypeDesc: String,
    val bank: String,
    val bankAccountName: String,
    val bankAccountNumber: String,
    val bankCode: String,
    val bankInformationDocumentFile1: String?,
    val bankInformationDocumentFile2: String?,
    val bankInformationDocumentFile3: String?,
    val brandName: String,
    val brandRelationship: Long,
    val brandRelationshipDesc: String,
    val categoryId: Long,
    val categoryName: String,
    val companyAddress: String,
    val companyCertificate: String,
    val companyName: String,
    val companyRegistrationNumber: String,
    val countryId: Long,
    val countryName: String,
    val sellerNRIC: String,
    val sellerNRICFile1: String?,
    val sellerNRICFile2: String?,
    val swiftCode: String
)
