/*
 * Carries a seller's account, bank, brand, company and identity details as one mutable data class.
 * It has no serialized-name annotations, so Gson's default naming uses the property names
 * themselves as JSON keys.
 */
package com.mm.expolive.network.requests

/**
 * No property has a default, so callers must pass all twenty-two arguments. Only expoDelivery and
 * warehouseLocation reject null.
 */
data class SellerProfileUpdateRequest(
    var accountType: Long?,
    var bank: String?,
    var bankAccountName: String?,
    var bankAccountNumber: String?,
    var bankCode: String?,
    var bankInformationDocumentFile1: String?,
    var bankInformationDocumentFile2: String?,
    var bankInformationDocumentFile3: String?,
    var brandName: String?,
    var brandRelationship: Long?,
    var categoryId: Long?,
    var companyAddress: String?,
    var companyCertificate: String?,
    var companyName: String?,
    var companyRegistrationNumber: String?,
    var countryId: Long?,
    var sellerNRIC: String?,
    var sellerNRICFile1: String?,
    var sellerNRICFile2: String?,
    var swiftCode: String?,
    var expoDelivery: Int,
    var warehouseLocation: String
)
