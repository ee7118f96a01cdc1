/*
 * Wraps a CartApiHolder, adding the members inherited from BaseApiResponse.
 */
package app.repository.coroutines

import cart.CartApiHolder
import com.mm.expolive.network.responses.BaseApiResponse

class BaseServiceResponse(val service: CartApiHolder) : BaseApiResponse()
