/*
 * Wraps an InvoiceService in a BaseApiResponse subclass with no added members.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import datasource.InvoiceService

class ServiceResponse(val service: InvoiceService) : BaseApiResponse(){

}
