/*
 * Groups preload lists and privacy info; each property is nullable and mutable, so null-check
 * before use.
 */
package com.mm.expolive.models

data class CustomerPreloadVO(
    var accountTypeList : List<AccountType>?,
    var brandRelationshipList : List<BrandRelationship>?,
    var categoryList : List<SellerCategoryVO>?,
    var countryList : List<Country>?,
    var privacyInfo : PrivacyInfoVO?
)
