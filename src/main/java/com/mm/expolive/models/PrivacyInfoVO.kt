package com.mm.expolive.models

/**
 * Neither field has a SerializedName or default, so both must be supplied.
 */
data class PrivacyInfoVO (
    val faqURL: String,
    val termsAndConditionsDocumentPath: String
)
