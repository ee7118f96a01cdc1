/*
 * Binds BaseObjectResponse to a nullable InvoiceDetailVO for a single invoice's detail.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.InvoiceDetailVO

class InvoiceDetailResponse : BaseObjectResponse<InvoiceDetailVO?>()
