package app.repository.coroutines

import app.service.ShopServiceHolder
import com.mm.expolive.network.responses.BaseApiResponse

/**
 * Keeps the service but declares no calls of its own. All members come from BaseApiResponse.
 */
class ShopRepository(private val service: ShopServiceHolder) : BaseApiResponse()
