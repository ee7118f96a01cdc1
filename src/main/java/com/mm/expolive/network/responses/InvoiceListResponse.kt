package com.mm.expolive.network.responses

import com.mm.expolive.models.InvoiceVO

/**
 * Uses the list base: one page of invoices.
 */
class InvoiceListResponse : BaseObjectListResponse<InvoiceVO>()
