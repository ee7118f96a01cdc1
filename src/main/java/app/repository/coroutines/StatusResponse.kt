/*
 * Carries a ProductLiveSalesServiceHolder payload as a BaseApiResponse subclass.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import remote.ProductLiveSalesServiceHolder

class StatusResponse(val payload: ProductLiveSalesServiceHolder) : BaseApiResponse()
