package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import component.ProfileComponent

/**
 * Extends BaseApiResponse so the addToCart extension can call safeApiCall.
 */
class AddToCartRepository(val apiService : ProfileComponent): BaseApiResponse()
