/*
 * Keeps a past-order data source, exposed as response, and extends BaseApiResponse.
 */
package app.repository.coroutines

import network.PastOrderDataSource
import com.mm.expolive.network.responses.BaseApiResponse

class PastOrderRepository(
    val response: PastOrderDataSource
) : BaseApiResponse()
