/*
 * Holds the cart data source that the addToCart extension calls through.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import network.CartDataSource

class CartRepository(val apiService : CartDataSource): BaseApiResponse()
