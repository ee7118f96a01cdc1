package com.mm.expolive.network.responses

import com.mm.expolive.models.InvoiceVO

/**
 * Uses the list base with a nullable element type, so elements may be null.
 */
class InvoiceListResponse : BaseObjectListResponse<InvoiceVO?>()
