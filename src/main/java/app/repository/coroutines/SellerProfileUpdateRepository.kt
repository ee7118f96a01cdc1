/*
 * Pairs an ApiHolder with BaseApiResponse for the seller profile update call.
 */
package app.repository.coroutines

import seller.ApiHolder
import com.mm.expolive.network.responses.BaseApiResponse

class SellerProfileUpdateRepository(
    val apiHolder: ApiHolder
) : BaseApiResponse() {
}
