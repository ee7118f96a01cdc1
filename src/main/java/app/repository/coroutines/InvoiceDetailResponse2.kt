/*
 * Wraps an InvoiceDetailService, adding the members inherited from BaseApiResponse, for
 * SaveInvoiceCoroutine.
 */
package app.repository.coroutines

import remote.InvoiceDetailService
import com.mm.expolive.network.responses.BaseApiResponse

class InvoiceDetailResponse2(val service: InvoiceDetailService) : BaseApiResponse()
