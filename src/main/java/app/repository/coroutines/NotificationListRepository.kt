package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import service.InvoiceService

/**
 * Empty body: everything besides service comes from BaseApiResponse.
 */
class NotificationListRepository(val service: InvoiceService) : BaseApiResponse(){

}
