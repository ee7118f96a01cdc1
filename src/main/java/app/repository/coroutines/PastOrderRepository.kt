package app.repository.coroutines

import app.model.OrderHistoryResult
import com.mm.expolive.network.responses.BaseApiResponse

/**
 * Carries order history within the common API response type.
 */
class PastOrderRepository(
    val response: OrderHistoryResult
) : BaseApiResponse()
