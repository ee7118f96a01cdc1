package app.repository.coroutines

import api.ForgotPasswordApi
import com.mm.expolive.network.responses.BaseApiResponse

/**
 * api is public so coroutine classes can reach api.service inside the inherited safeApiCall.
 */
class ForgotPasswordRepository(
    val api: ForgotPasswordApi
) : BaseApiResponse()
