/*
 * Binds BaseObjectResponse to a nullable PDFVO for the invoice PDF reply.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.PDFVO

class InvoicePdfResponse : BaseObjectResponse<PDFVO?>()
