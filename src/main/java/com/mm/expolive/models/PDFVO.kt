/*
 * Carries an invoice PDF URL, empty unless one is given.
 */
package com.mm.expolive.models

data class PDFVO (
    var invoicePdfUrl: String = ""
)
