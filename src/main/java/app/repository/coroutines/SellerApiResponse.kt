package app.repository.coroutines

import app.service.BlockUserApi
import com.mm.expolive.network.responses.BaseApiResponse

/**
 * Pairs a BlockUserApi with the response handling inherited from BaseApiResponse.
 */
class SellerApiResponse(val api: BlockUserApi) : BaseApiResponse()
